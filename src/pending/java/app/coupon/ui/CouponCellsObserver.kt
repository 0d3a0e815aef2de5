/*
 * Collects the same cellsFlow a second time, into a CouponEventCollector with code 1.
 */
package app.coupon.ui

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun observeCouponCells(fragment: YLCouponFragment) {
    fragment.viewModel.cellsFlow.collect(CouponEventCollector(fragment, 1))
}
