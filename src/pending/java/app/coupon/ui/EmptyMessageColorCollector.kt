/*
 * Passes each empty-message color from the view model to a CouponEventCollector with code 2.
 */
package app.coupon.ui

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectEmptyMessageColor(fragment: YLCouponFragment) {
    fragment.viewModel.emptyMessageColor.collect(CouponEventCollector(fragment, 2))
}
