/*
 * Passes each status bar background color from the view model to a CouponDetailCollector with code
 * 1.
 */
package app.coupon.ui

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

suspend fun collectStatusBarColor(fragment: YLCouponDetailFragment) {
    fragment.viewModel.statusBarBackgroundColor.collect(CouponDetailCollector(fragment, 1))
}
