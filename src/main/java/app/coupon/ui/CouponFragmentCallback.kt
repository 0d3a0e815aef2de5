/*
 * Runs one of three coupon list actions, picked by an integer type, each time the callback is
 * invoked as a no-argument function.
 */
package app.coupon.ui

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

/**
 * クーポン一覧の再読み込みや戻る操作を行うコールバック
 */
internal class CouponFragmentCallback(
    private val fragment: YLCouponFragment,
    private val type: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Any type other than 0 or 1, including negatives, falls through to the back press.
        when (type) {
            // Reload.
            0 -> fragment.reloadData()

            // Hide the error view and reload.
            1 -> {
                fragment.hideErrorView()
                fragment.reloadData()
            }

            // Dispatch back press.
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
