/*
 * Runs the cell observer while the view is STARTED, cancelling on stop and suspending until the
 * view is destroyed.
 */
package app.coupon.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun launchCouponCellsObserver(fragment: YLCouponFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, { observeCouponCells(fragment) })
}
