/*
 * A stateless helper that decides whether a coupon cell shows the countdown's remaining time.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import java.util.Date
import li.yapp.sdk.core.util.YLISO8601Date

/**
 * Rules shared by the coupon list and detail builders.
 */
object CouponUseCaseUtils {

    /**
     * Whether the remaining countdown time is shown: when the countdown shows a code or a label,
     * has a time limit (not -1), or the coupon expires within a day.
     */
    fun needCountDownRemain(
        hasCode: Boolean,
        hasLabel: Boolean,
        countdownLimitationSec: Int,
        expiration: YLISO8601Date?,
    ): Boolean {
        // A term's end takes precedence over the single date, and -1 stands for having no end date
        // at all.
        val expirationTime = expiration?.to?.date?.time ?: expiration?.date?.time ?: -1L
        // Counts whole days left, truncated toward zero. With 23 hours left this gives 0, and with
        // a past date it gives 0 or less. Both are below 1, so an expiry less than a day away, or
        // already past, counts.
        val lessThanADay = expirationTime != -1L && ((expirationTime - Date().time) / 1000) / 86400 < 1
        return hasCode || hasLabel || countdownLimitationSec != -1 || lessThanADay
    }
}
