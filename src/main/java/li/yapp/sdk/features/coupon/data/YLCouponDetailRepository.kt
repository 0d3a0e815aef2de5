/*
 * Passes layout and coupon-use requests to the detail remote data source, logging each call and
 * returning that source's Result unchanged. getCoupon builds a YLCoupon from a feed with
 * getCouponBlock and the coupon manager.
 */
package li.yapp.sdk.features.coupon.data

import android.util.Log.d

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager

class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    private val couponManager: YLCouponManager
) {
    companion object {
        private const val TAG = "YLCouponDetailRepository"
    }
    /**
     * クーポン詳細のレイアウト情報を取得する
     */
    suspend fun reloadData(url: String, queryMap: Map<String, String>): Result<Cacheable<YLCouponDetailJSON>> {
        d(TAG, "[reloadData] url=$url, queryMap=$queryMap")
        return remoteDataSource.requestLayout(url, queryMap)
    }

    /**
     * クーポンを使用する
     */
    suspend fun useCoupon(couponId: String): Result<Unit> {
        d(TAG, "[useCoupon] couponId=$couponId")
        return remoteDataSource.useCoupon(couponId)
    }

    /**
     * クーポンを取得する
     */
    suspend fun getCoupon(
        feed: YLCouponDetailJSON.Feed
    ): Result<YLCoupon> {
        d(TAG, "[getCoupon] feed=$feed")
        // The conversion runs on Dispatchers.Default, so it stays off the caller's thread, for
        // example the main thread. The Result from getCouponBlock is returned unchanged.
        return withContext(Dispatchers.Default) {
            getCouponBlock(
                feed,
                couponManager,
            )
        }
    }
}
