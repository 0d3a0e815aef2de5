package app.coupon.ui

import countdown.CouponDetailCompletionCollector
import kotlinx.coroutines.flow.onCompletion
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

/**
 * The completion handler also runs when RESUMED is lost and collection is cancelled.
 */
suspend fun collectScreenBrightness(fragment: YLCouponDetailFragment) {
    fragment.viewModel.needScreenBrightness.onCompletion(CouponDetailCompletionCollector(fragment)).collect(CouponDetailCollector(fragment, 0))
}
