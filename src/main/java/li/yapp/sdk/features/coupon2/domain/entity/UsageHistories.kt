/*
 * Groups UsedCoupon entries with one Analytics value that holds a tabbarId.
 */
package li.yapp.sdk.features.coupon2.domain.entity

data class UsageHistories(
    val usedCoupons: List<UsedCoupon>,
    val analytics: Analytics
) {
    data class Analytics(
        val tabbarId: String
    )
}
