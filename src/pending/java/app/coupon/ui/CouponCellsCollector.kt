/*
 * Hands each list emitted by cellsFlow to a CouponListCollector bound to the fragment, suspending
 * until cancelled.
 */
package app.coupon.ui

import li.yapp.sdk.features.coupon.presentation.view.CouponListCollector
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun collectCouponCells(fragment: YLCouponFragment) {
    fragment.viewModel.cellsFlow.collect(CouponListCollector(fragment))
}
