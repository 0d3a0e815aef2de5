/*
 * Callbacks through which the detail screen reports the use-coupon tap with its data, dialog
 * events and error-action taps.
 */
package li.yapp.sdk.features.coupon2.presentation

import li.yapp.sdk.features.coupon2.presentation.viewmodel.DetailViewData

/**
 * クーポン詳細画面におけるユーザの行動をビューモデルに伝達するためのインターフェース。
 */
interface CouponDetailInterface {
    fun onUseCouponClick(detailViewData: DetailViewData)
    fun onDismissDialog()
    fun onShowConfirmDialog()
    fun onErrorActionClick()
}
