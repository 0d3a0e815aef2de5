/*
 * Stores per-coupon use times in a private SharedPreferences file keyed by coupon id. It combines
 * a stored time with an expiration setting and a given date to build a YLCoupon. getCoupon reads
 * the store first, so an earlier setUsed call shows up as isUsed. The expiration is checked in
 * this order: none, remaining seconds, term, then a single date.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import li.yapp.sdk.core.util.YLISO8601Date

/**
 * Keeps which coupons were used on this device (and when) and computes the state of a coupon
 * from its expiration setting.
 */
class YLCouponManager @Inject constructor(
    @ApplicationContext val context: Context,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** When the coupon was used on this device, in ms since the epoch; 0 if never. */
    fun getUsedTime(couponId: String): Long = preferences.getLong(couponId, 0L)

    /**
     * Defaults to the current time. Any positive stored value makes getCoupon report the coupon as
     * used, while 0 reads back as unused.
     */
    fun setUsed(couponId: String, usedTime: Long = Date().time) {
        preferences.edit().putLong(couponId, usedTime).apply()
    }

    /**
     * The state of a coupon at [now]. A term ("from/to") gives the start and the end; a plain
     * number of seconds makes a REMAIN coupon; no expiration means no limit.
     */
    fun getCoupon(couponId: String, expiration: YLISO8601Date?, now: Date): YLCoupon {
        val usedTime = getUsedTime(couponId)
        val isUsed = usedTime > 0L
        if (expiration == null) {
            // With no expiration, the coupon has no limit: remain is 0, it never counts as ended,
            // and it keeps the default type NONE.
            return YLCoupon(couponId, isUsed, 0L, usedTime, false)
        }
        if (expiration.isRemain) {
            // remain is passed through unchanged, and the coupon counts as ended once it is zero
            // or below. isStart and isOutOfTerm keep their defaults.
            return YLCoupon(couponId, isUsed, expiration.remain, usedTime, expiration.remain <= 0L, YLCoupon.Type.REMAIN)
        }
        if (expiration.isTerm) {
            val from = expiration.from?.date
            val to = expiration.to?.date
            // A missing start counts as started, and so does a start equal to now, because only a
            // strictly later start fails.
            val isStart = from == null || !from.after(now)
            val isEnd = to != null && to.before(now)
            // For example, an end one hour after now gives a remain of 3600000 ms, and an end in
            // the past gives a negative remain.
            val remain = if (to != null) to.time - now.time else 0L
            val message = to?.let { YLISO8601Date.getDateStringSeparateSlash(it, null) }
            return YLCoupon(
                couponId,
                isUsed,
                remain,
                usedTime,
                isEnd,
                if (to != null) YLCoupon.Type.REMAIN else YLCoupon.Type.NONE,
                isStart,
                !expiration.inRange(now),
                message,
            )
        }
        // A single date works only as an end. The coupon is always started, and isOutOfTerm equals
        // isEnd.
        val end = expiration.date
        val isEnd = end != null && end.before(now)
        return YLCoupon(
            couponId,
            isUsed,
            if (end != null) end.time - now.time else 0L,
            usedTime,
            isEnd,
            if (end != null) YLCoupon.Type.REMAIN else YLCoupon.Type.NONE,
            true,
            isEnd,
            end?.let { YLISO8601Date.getDateStringSeparateSlash(it, null) },
        )
    }

    companion object {
        private const val PREFERENCES_NAME = "YLCouponManager"
    }
}
