/*
 * Fetches coupon list layouts and marks coupons used through the remote data source, and asks
 * YLCouponManager for a coupon's state. reloadData turns any exception into a failed Result.
 * useCoupon passes on the data source's Result and records the coupon as used on the manager only
 * when the call succeeds, so a failed request leaves the local state unchanged.
 */
package li.yapp.sdk.features.coupon.data

import android.util.Log.d
import java.util.Date
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

class YLCouponRepository(
    private val remoteDataSource: YLCouponRemoteDataSource,
    private val couponManager: YLCouponManager
) {
    companion object {
        private const val TAG = "YLCouponRepository"
    }

    /**
     * クーポンリストのレイアウト情報を取得する
     */
    suspend fun reloadData(url: String, queryMap: Map<String, String>): Result<Cacheable<YLCouponJSON>> {
        d(TAG, "[reloadData] url=$url, queryMap=$queryMap")
        return runCatching { remoteDataSource.requestLayout(url, queryMap) }
    }

    /**
     * クーポンを使用する; a used coupon is remembered on this device.
     */
    suspend fun useCoupon(couponId: String): Result<Unit> {
        d(TAG, "[useCoupon] couponId=$couponId")
        return remoteDataSource.useCoupon(couponId).onSuccess { couponManager.setUsed(couponId) }
    }

    /**
     * The state of the entry's coupon at [now] (the feed's updated date).
     */
    fun getCoupon(entry: YLCouponJSON.Entry, now: Date): YLCoupon {
        // Parsing is cached on the entry, so repeated calls for the same entry read its categories
        // once.
        val expiration = entry.getParsedCategory(couponManager.context).expiration
        return couponManager.getCoupon(entry.id, expiration, now)
    }
}
