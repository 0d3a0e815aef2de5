/*
 * Fetches coupon detail layouts and marks coupons as used through YLService, returning Result
 * instead of throwing. Each failure is reported to NewRelic as a handled exception, with its own
 * error number and the URL or coupon ID as data.
 */
package li.yapp.sdk.features.coupon.data

import android.util.Log.d
import android.util.Log.e

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.extension.successBodyOrThrow
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON

import retrofit2.HttpException

class YLCouponDetailRemoteDataSource(
    private val service: YLService
) {
    companion object {
        private const val TAG = "YLCouponDetailRemoteDataSource"
    }

    /**
     * クーポン詳細のレイアウト情報を取得する
     */
    suspend fun requestLayout(url: String, queryMap: Map<String, String>): Result<Cacheable<YLCouponDetailJSON>> {
        // Any Throwable from the request or from cacheableData becomes a failure; the Result
        // passes through onFailure unchanged.
        return runCatching {
            service.requestCouponDetailLayout(url, queryMap).cacheableData()
        }.onFailure {
            NewRelic.recordHandledException(it, mapOf("errorNo" to "202311-151", "data" to url))
        }
    }

    /**
     * クーポンを使用する
     */
    suspend fun useCoupon(couponId: String): Result<Unit> {
        d(TAG, "[useCoupon] couponId=$couponId")
        try {
            // Any exception thrown by the call or by successBodyOrThrow becomes a failure; the
            // body itself is discarded.
            service.useCoupon(couponId).successBodyOrThrow()

            return Result.success(Unit)
        } catch (t: Exception) {
            // For HTTP errors, the server's error body is read and logged before reporting; with
            // no response, null is logged.
            if (t is HttpException) {
                val response = t.response()
                val body = response?.errorBody()?.string()
                e(TAG, "[useCoupon][error] response.errorBody.string=$body")
            }
            NewRelic.recordHandledException(t, mapOf("errorNo" to "202311-152", "data" to couponId))
            return Result.failure(t)
        }
    }
}
