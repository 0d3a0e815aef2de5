/*
 * Immutable record of a used coupon, in which title, usageNumber, usedDate and expiredAt may be
 * null but maxUses may not.
 */
package li.yapp.sdk.features.coupon2.domain.entity

import java.time.ZonedDateTime

data class UsedCoupon(
    val appearance: Appearance,
    val imgUrl: String,
    val title: String?,
    val usageNumber: Int?,
    val maxUses: Int,
    val usedDate: ZonedDateTime?,
    val expiredAt: ZonedDateTime?
)
