/*
 * Loads coupon detail data through the repository, turns it into display data with
 * CouponDetailBuilder, and decides when the coupon container is needed. reloadData and useCoupon
 * return the repository's Result, while useCountdownCoupon recomputes one cell's expiration-date
 * visibility through needCouponContainer.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.util.Log
import android.view.View
import androidx.core.graphics.toColorInt
import java.util.Date
import javax.inject.Inject
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData

class YLCouponDetailUseCase @Inject constructor(

    val application: Application,

    val repository: YLCouponDetailRepository

) {

    suspend fun reloadData(requestUrl: String): Result<Cacheable<YLCouponDetailData>> {

        Log.d(TAG, "[reloadData] requestUrl=$requestUrl")

        // mapCatching turns any exception thrown while building into a failed Result; a repository
        // failure passes through unchanged and the builder is not run.
        return repository.reloadData(requestUrl, emptyMap()).mapCatching { cacheable ->
            cacheable.suspendMap { CouponDetailBuilder(this@YLCouponDetailUseCase).build(it) }
        }
    }

    /**
     * Returns a copy of the cell with only expirationDateVisibility changed, leaving the input
     * cell untouched.
     */
    fun useCountdownCoupon(couponData: YLCouponDetailCell): YLCouponDetailCell {
        return couponData.copy(
            expirationDateVisibility = if (
                needCouponContainer(
                    couponData.barcodeVisibility,
                    couponData.couponCodeVisibility,
                    couponData.countdownTime,
                    couponData.expiration,
                    couponData.webLinks.isNotEmpty(),
                )
            ) View.VISIBLE else View.GONE,
        )
    }

    suspend fun useCoupon(couponId: String): Result<Unit> {
        Log.d(TAG, "[useCoupon] couponId=$couponId")

        return repository.useCoupon(couponId)
    }

    /**
     * True when any single reason holds: visible barcode or code, countdown enabled (anything but
     * -1), web links, or less than one whole day until expiration.
     */
    fun needCouponContainer(
        barcodeVisibility: Int,
        couponCodeVisibility: Int,
        countdownTime: Int,
        expiration: YLISO8601Date?,
        hasWebLinks: Boolean,
    ): Boolean {
        val barcodeVisible                        = barcodeVisibility == View.VISIBLE
        val couponCodeVisible                     = couponCodeVisibility == View.VISIBLE
        val countdownNotEnabled                   = countdownTime == -1
        val currentDatetime                       = Date().time
        // A missing expiration becomes -1, which lies in the past, so the day count is negative
        // and the container is needed.
        val recipeExpirationDatetime              = expiration?.to?.date?.time ?: -1L
        // at least one whole day (86400 seconds) left until expiration
        val recipeNotExpired                      = ((recipeExpirationDatetime - currentDatetime) / 1000).toInt() / 86400 >= 1

        // Example: 36 hours left gives 129600 seconds, and 129600 / 86400 = 1, so the expiry term
        // is false; 23 hours gives 0 and makes it true.
        return barcodeVisible
            || couponCodeVisible
            || !countdownNotEnabled
            || !recipeNotExpired
            || hasWebLinks
    }

    companion object {

        private const val TAG = "YLCouponDetailUseCase"

        /**
         * Parsed from ARGB hex strings once, when the companion object is first used.
         */
        val COLOR_TEXT_WHITE = "#FFFFFFFF".toColorInt()
        val COLOR_BACKGROUND_WHITE = "#FFFFFFFF".toColorInt()
        val COLOR_RED = "#FFFF0000".toColorInt()
        val COLOR_TEXT_GRAY = "#FF333333".toColorInt()
        val COLOR_TEXT_GRAY_ALT = "#FF333333".toColorInt()
        val COLOR_RED_ALT = "#FFFF0000".toColorInt()
        val COLOR_TEXT_GRAY_SECONDARY = "#FF333333".toColorInt()
    }
}
