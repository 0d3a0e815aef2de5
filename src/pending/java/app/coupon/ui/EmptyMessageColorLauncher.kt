/*
 * Runs empty-message color collection while the view is STARTED, cancelling on stop and returning
 * once the view is destroyed.
 */
package app.coupon.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun launchEmptyMessageColor(fragment: YLCouponFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, { collectEmptyMessageColor(fragment) })
}
