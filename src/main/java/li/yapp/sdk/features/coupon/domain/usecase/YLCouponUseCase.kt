/*
 * Loads the coupon list through the repository and turns it into display data with
 * CouponDataBuilder, which is given the favorites list and this instance; useCoupon forwards
 * straight to the repository.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.util.Log
import androidx.core.graphics.toColorInt
import javax.inject.Inject
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.domain.YLCouponData

class YLCouponUseCase @Inject constructor(

    val application: Application,

    val repository: YLCouponRepository

) {

    suspend fun reloadData(requestUrl: String, favList: List<String>?): Result<Cacheable<YLCouponData>> {

        Log.d(TAG, "[reloadData] requestUrl=$requestUrl")

        // A null favorites list is passed on as empty; exceptions from the builder become a failed
        // Result through mapCatching, and a repository failure skips the builder.
        return repository.reloadData(requestUrl, emptyMap()).mapCatching { cacheable ->
            cacheable.suspendMap { CouponDataBuilder(favList.orEmpty(), this@YLCouponUseCase)(it) }
        }
    }

    /**
     * Returns the repository's Result as is, with no retry or mapping.
     */
    suspend fun useCoupon(couponId: String): Result<Unit> {
        Log.d(TAG, "[useCoupon] couponId=$couponId")

        return repository.useCoupon(couponId)
    }

    companion object {

        private const val TAG = "YLCouponUseCase"

        /**
         * Parsed once from ARGB hex strings when the companion object is first used.
         */
        val COLOR_TEXT_WHITE = "#FFFFFFFF".toColorInt()
        val COLOR_BACKGROUND_WHITE = "#FFFFFFFF".toColorInt()
        val COLOR_EXPIRATION_LABEL = "#FF999999".toColorInt()
        val COLOR_EXPIRATION_DATE = "#FF333333".toColorInt()
        val COLOR_EXPIRATION_DATE_SHORT_TIME = "#FFFF0000".toColorInt()
        val COLOR_BARCODE_BORDER = "#32000000".toColorInt()
        val COLOR_TEXT_GRAY = "#FF333333".toColorInt()
        val COLOR_TEXT_GRAY_LIGHT = "#FF999999".toColorInt()
        val COLOR_OVERLAY_WHITE = "#CCFFFFFF".toColorInt()
        val COLOR_SHADOW = "#32000000".toColorInt()
        val COLOR_TEXT_DARK_GRAY = "#FF666666".toColorInt()
        val COLOR_TEXT_DARK= "#FF333333".toColorInt()
    }
}
