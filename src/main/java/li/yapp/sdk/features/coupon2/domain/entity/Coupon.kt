/*
 * Models one coupon with two ids, appearance, state, usage counts, optional end date and type. It
 * may also carry cashier display data, whose time limit is unlimited, a countdown or a fixed
 * expiry.
 */
package li.yapp.sdk.features.coupon2.domain.entity

import java.time.ZonedDateTime

data class Coupon(
    val memberCouponId: String,
    val masterCouponId: String,
    val appearance: Appearance,
    val imgUrl: String,
    val title: String?,
    val listViewTitleVisibility: Boolean,
    val couponState: CouponState,
    val availableUsageCount: Int,
    val maxUsageCount: Int,
    val endDate: ZonedDateTime?,
    val type: Type,
    val showAtCashier: ShowAtCashier?,
) {
    /**
     * Each subtype carries only the data its kind of limit needs.
     */
    sealed class TimeRestrictionType {
        data object Unlimit : TimeRestrictionType()
        data class Countdown(
            val time: Long
        ) : TimeRestrictionType()
        data class ExpiredAt(
            val date: ZonedDateTime
        ) : TimeRestrictionType()
    }

    /**
     * Every field except the time restriction may be null.
     */
    data class ShowAtCashier(
        val timeRestrictionType: TimeRestrictionType,
        val imgUrl: String?,
        val couponCode: String?,
        val buttonLabel: String?,
        val buttonLink: String?,
    )
}
