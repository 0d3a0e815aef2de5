/*
 * Binds each dynamicState value of one cell to its view holder, suspending while the flow keeps
 * emitting.
 */
package li.yapp.sdk.features.coupon.presentation.view

import li.yapp.sdk.features.coupon.domain.YLCouponCell

class CouponCellStateCollector(
    private val cell: YLCouponCell,
    private val viewHolder: YLCouponFragment.YLCouponAdapter.YLCouponViewHolder
) {
    suspend fun collectState() {
        //アップデータを適用
        cell.dynamicState.collect { dynamicState ->
            viewHolder.bindDynamicState(cell, dynamicState)
        }
    }
}
