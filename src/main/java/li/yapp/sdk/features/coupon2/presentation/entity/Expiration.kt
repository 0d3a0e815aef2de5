/*
 * Describes when a coupon expires, either at a fixed end time or never. A fixed end time is turned
 * into the ExpirationInfo to display at a given moment. A past end time is Expired, one under 24
 * hours away becomes a countdown, and anything later shows the date itself. Both boolean checks
 * rerun this classification and default now to the current time in the end date's zone.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

sealed interface Expiration {
    data class Absolute(val endDate: ZonedDateTime) : Expiration {
        fun calculateExpirationInfo(now: ZonedDateTime): ExpirationInfo {
            val timeUntilExpiry = endDate

            return when {
                // 期限切れ
                timeUntilExpiry.isBefore(now) -> ExpirationInfo.Expired

                else -> {
                    // HOURS.between truncates, so 23h59m left gives 23 and stays a countdown. An
                    // end time equal to now is not before it, so it yields a countdown of 0, 0, 0.
                    val hoursUntilExpiry = ChronoUnit.HOURS.between(now, endDate)
                    when{
                        // 0時間以上24時間未満 → カウントダウン
                        hoursUntilExpiry >= 0L && hoursUntilExpiry < 24L -> {
                            // Each count is taken modulo 60 to keep only the remainder beyond
                            // whole larger units. For example, 1h 5m 30s left gives hours 1,
                            // minutes 5, seconds 30.
                            val minutesUntilExpiry = ChronoUnit.MINUTES.between(now, endDate) % 60L
                            val secondsUntilExpiry = ChronoUnit.SECONDS.between(now, endDate) % 60L
                            ExpirationInfo.Countdown(
                                hours = hoursUntilExpiry,
                                minutes = minutesUntilExpiry,
                                seconds = secondsUntilExpiry,
                            )
                        }

                        // 24時間以上 → 絶対時間表示
                        else -> {
                            ExpirationInfo.AbsoluteDate(
                                date = endDate
                            )
                        }
                    }
                }
            }
        }

        fun isCountdownActive(now: ZonedDateTime = ZonedDateTime.now(endDate.zone)): Boolean {
            return calculateExpirationInfo(now) is ExpirationInfo.Countdown
        }

        fun isExpired(now: ZonedDateTime = ZonedDateTime.now(endDate.zone)): Boolean {
            return calculateExpirationInfo(now) == ExpirationInfo.Expired
        }

        /**
         * Each factory reads the system clock when called. Two days ahead, ten minutes ahead and
         * one day past fall into the absolute date, countdown and expired branches respectively.
         */
        companion object {
            fun createAvailableAbsolute(): Absolute = Absolute(
                endDate = OffsetDateTime.now().plusDays(2L).toZonedDateTime(),
            )

            fun createCountdownAbsolute(): Absolute = Absolute(
                endDate = OffsetDateTime.now().plusMinutes(10L).toZonedDateTime(),
            )

            fun createExpirationAbsolute(): Absolute = Absolute(
                endDate = OffsetDateTime.now().minusDays(1L).toZonedDateTime(),
            )
        }
    }

    object Unlimited : Expiration
}
