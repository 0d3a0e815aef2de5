/*
 * Splits a second count into days, hours, minutes and seconds using integer division and
 * remainders. All four values are computed once, at construction. The componentN operators let
 * callers destructure it as if it were a data class.
 */
package li.yapp.sdk.features.coupon.domain

/**
 * 残り時間 (秒) を日・時・分・秒に分けたもの
 *
 * val (days, hours, minutes, seconds) = RemainingTime(90061) は 1日 1時間 1分 1秒。
 * 負の値は 0 秒として扱う。
 */
class RemainingTime(totalSeconds: Int) {
    private val total = totalSeconds.coerceAtLeast(0)

    val days: Int = total / SECONDS_OF_DAY
    /**
     * Takes the remainder within the day, then whole hours. For 90061, that is 90061 % 86400 =
     * 3661 and 3661 / 3600 = 1.
     */
    val hours: Int = total % SECONDS_OF_DAY / SECONDS_OF_HOUR
    /**
     * For 90061, 90061 % 3600 = 61 and 61 / 60 = 1, so hours above a whole number never leak into
     * minutes.
     */
    val minutes: Int = total % SECONDS_OF_HOUR / SECONDS_OF_MINUTE
    val seconds: Int = total % SECONDS_OF_MINUTE

    operator fun component1(): Int = days
    operator fun component2(): Int = hours
    operator fun component3(): Int = minutes
    operator fun component4(): Int = seconds

    override fun toString(): String = "RemainingTime(days=$days, hours=$hours, minutes=$minutes, seconds=$seconds)"

    private companion object {
        const val SECONDS_OF_MINUTE = 60
        const val SECONDS_OF_HOUR = 60 * 60
        const val SECONDS_OF_DAY = 24 * 60 * 60
    }
}
