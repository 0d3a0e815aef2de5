/*
 * Collects brightness only while the fragment is RESUMED, so pausing cancels collection and
 * triggers the brightness reset.
 */
package app.coupon.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment

suspend fun launchScreenBrightness(fragment: YLCouponDetailFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, { collectScreenBrightness(fragment) })
}
