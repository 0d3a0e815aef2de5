/*
 * Collects cells only while the fragment's view is at least STARTED, restarting on each start and
 * returning once the view is destroyed.
 */
package app.coupon.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment

suspend fun launchCouponCells(fragment: YLCouponFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, { collectCouponCells(fragment) })
}
