/*
 * Fetches the coupon list layout and marks a coupon as used through YLService. Only useCoupon
 * turns errors into a Result and reports them to NewRelic; requestLayout lets exceptions reach its
 * caller.
 */
package li.yapp.sdk.features.coupon.data

import android.util.Log.d
import android.util.Log.e

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON

import retrofit2.HttpException

class YLCouponRemoteDataSource(
    private val service: YLService
) {
    companion object {
        private const val TAG = "YLCouponRemoteDataSource"
    }

    /**
     * クーポンリスト画面のレイアウト情報を取得する
     */
    suspend fun requestLayout(url: String, queryMap: Map<String, String>): Cacheable<YLCouponJSON> {
        // There is no error handling here: exceptions from the service or from cacheableData
        // propagate to the caller.
        return service.requestCouponLayout(url, queryMap).cacheableData()
    }

    /**
     * クーポンを使用済みにする
     */
    suspend fun useCoupon(couponId: String): Result<Unit> {
        d(TAG, "[useCoupon] couponId=$couponId")
        return try {
            // An unsuccessful response is thrown as an HttpException so the result becomes a failure.
            val result = service.useCoupon(couponId)
            if (!result.isSuccessful) {
                throw HttpException(result)
            }
            Result.success(Unit)
        } catch (t: Exception) {
            // Covers both the HttpException thrown just above and any thrown by the service call.
            // The error body, or null when there is no response, is logged.
            if (t is HttpException) {
                val response = t.response()
                val body = response?.errorBody()?.string()
                e(TAG, "[useCoupon][error] response.errorBody.string=$body")
            }
            // The error number differs from the one the detail data source uses, so reports from
            // the list screen and the detail screen can be told apart.
            NewRelic.recordHandledException(t, mapOf("errorNo" to "202311-153", "data" to couponId))
            Result.failure(t)
        }
    }

}
