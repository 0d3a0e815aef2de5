/*
 * Lists the forms in which a coupon's expiry can be displayed. Expiration.Absolute yields only
 * Countdown, AbsoluteDate or Expired, with Countdown holding whole hours plus leftover minutes and
 * seconds.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import java.time.ZonedDateTime

sealed interface ExpirationInfo {
    data class Countdown(
        val hours: Long,
        val minutes: Long,
        val seconds: Long,
    ) : ExpirationInfo
    data class AbsoluteDate(
        val date: ZonedDateTime,
    ) : ExpirationInfo
    data class DateRange(
        val startDate: ZonedDateTime,
        val endDate: ZonedDateTime,
    ) : ExpirationInfo
    object Unlimited : ExpirationInfo
    object Expired : ExpirationInfo
}
