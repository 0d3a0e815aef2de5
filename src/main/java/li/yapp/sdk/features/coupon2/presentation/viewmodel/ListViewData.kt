/*
 * Wraps the list of coupons that the coupon list screen displays.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon

data class ListViewData(
    val coupons: List<ListCoupon>,
)
