/*
 * Turns an integer code into one coupon detail action that runs as a no-argument callback: 0
 * reports the web-link sheet hidden, 1 hides the error view then reloads, 2 closes, anything else
 * copies.
 */
package app.coupon.ui

import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

class CouponDetailActions(private val fragment: YLCouponDetailFragment, private val action: Int) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> fragment.viewModel.onWebLinkBottomSheetHidden()
            1 -> fragment.run {
                hideErrorView()
                reloadData()
            }
            2 -> fragment.viewModel.onCloseClick()
            else -> fragment.viewModel.onCopyClick()
        }
    }
}
