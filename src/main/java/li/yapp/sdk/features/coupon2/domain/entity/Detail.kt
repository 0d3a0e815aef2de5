/*
 * Immutable data class that holds one coupon's two ids, display fields, conditions, state and
 * usage counts; endDate may be null.
 */
package li.yapp.sdk.features.coupon2.domain.entity

import java.time.ZonedDateTime

data class Detail(
    val memberCouponId: String,
    val masterCouponId: String,
    val appearance: Appearance,
    val type: Type,
    val imgUrl: String,
    val title: String,
    val conditions: List<Condition>,
    val couponState: CouponState,
    val availableUsageCount: Int,
    val maxUsageCount: Int,
    val endDate: ZonedDateTime?,
    val analytics: Analytics
) {
    /**
     * Nested analytics context that carries only a tabbarId string.
     */
    data class Analytics(
        val tabbarId: String
    )
}
