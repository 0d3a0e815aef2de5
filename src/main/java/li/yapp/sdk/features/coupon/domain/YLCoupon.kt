/*
 * Holds one coupon's usage and validity as built by YLCouponManager.getCoupon. The used time
 * arrives in ms and is stored as a nullable Date. The lastUsedDate getter turns it back into ms,
 * so inputs of 0 and negative values both read back as 0.
 */
package li.yapp.sdk.features.coupon.domain

import java.util.Date

/**
 * State of one coupon: whether it has been used and when, how long it remains valid
 * ([remain], in ms, for [Type.REMAIN] coupons) and whether its term has ended.
 */
class YLCoupon(
    val id: String,
    var isUsed: Boolean,
    val remain: Long,
    lastUsedTime: Long,
    val isEnd: Boolean,
    val type: Type = Type.NONE,
    val isStart: Boolean = true,
    val isOutOfTerm: Boolean = false,
    val expiredMessage: String? = null,
) {
    /**
     * When the coupon was last used, or null if it never was.
     */
    var lastusedDate: Date? = if (lastUsedTime > 0L) Date(lastUsedTime) else null

    /**
     * [lastusedDate] in ms since the epoch; 0 if the coupon was never used.
     */
    val lastUsedDate: Long
        get() = lastusedDate?.time ?: 0L

    /**
     * A coupon can be shown while its term has started and it is not out of term.
     */
    val isAvailable: Boolean
        get() = isStart && !isOutOfTerm

    /**
     * NONE: no time limit; REMAIN: valid for [remain] ms more.
     */
    enum class Type {
        NONE,
        /**
         * YLCouponManager picks this for a remaining-seconds expiration and whenever a term or
         * date supplies an end. Once that end has passed, remain is negative.
         */
        REMAIN,
    }
}
