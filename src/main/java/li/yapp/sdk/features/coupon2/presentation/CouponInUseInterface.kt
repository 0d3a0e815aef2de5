/*
 * Callbacks through which the cashier screen reports code copies, button taps and error-action
 * taps.
 */
package li.yapp.sdk.features.coupon2.presentation

import li.yapp.sdk.features.coupon2.presentation.entity.InUseData

/**
 * 利用 (レジ）画面におけるユーザの操作をビューモデルに伝達するためのインターフェイス。
 */
interface CouponInUseInterface {
    fun onCopyClick(couponCode: String)
    fun onButtonClick(inUseData: InUseData)
    fun onErrorActionClick()
}
