/*
 * Sends each brightness request to a CouponDetailCollector with code 0; when collection ends,
 * cancellation included, brightness is switched with 0 if an activity remains.
 */
package app.coupon.ui

import kotlinx.coroutines.flow.onCompletion
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.model.YLBrightness

suspend fun collectScreenBrightness(fragment: YLCouponDetailFragment) {
    fragment.viewModel.needScreenBrightness.onCompletion { fragment.activity?.let { YLBrightness.switchBrightness(it, 0) } }.collect(CouponDetailCollector(fragment, 0))
}
