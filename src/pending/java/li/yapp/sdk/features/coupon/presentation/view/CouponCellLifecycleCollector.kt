/*
 * Ties one cell's state updates to the owner's lifecycle: on every entry into STARTED a fresh
 * CouponCellStateCollector binds updates to the view holder, and leaving STARTED cancels it.
 * collectLifecycle suspends until the lifecycle is destroyed.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.coupon.domain.YLCouponCell

class CouponCellLifecycleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val cell: YLCouponCell,
    private val viewHolder: YLCouponFragment.YLCouponAdapter.YLCouponViewHolder
) {
    suspend fun collectLifecycle() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
            val cellStateCollector = CouponCellStateCollector(cell, viewHolder)
            cellStateCollector.collectState()
        }
    }
}
