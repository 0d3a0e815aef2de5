/*
 * Wraps each coupon call on YLService in runCatching, so an exception thrown by the service,
 * cacheableData() or the mapper comes back as a failed Result instead of propagating. Each
 * response goes through cacheableData(), and the lambda passed to map then picks or converts the
 * payload. The detail, history and list calls run it through CouponMapper together with the
 * tabbarId. The get and use calls keep just one field of the response.
 */
package li.yapp.sdk.features.coupon2.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.coupon2.data.api.GetCouponRequestBody
import li.yapp.sdk.features.coupon2.data.api.mapper.CouponMapper
import li.yapp.sdk.features.coupon2.domain.entity.Detail
import li.yapp.sdk.features.coupon2.domain.entity.MyCoupons
import li.yapp.sdk.features.coupon2.domain.entity.UsageHistories

class CouponDataSource(
    private val service: YLService,
    private val mapper: CouponMapper,
) {

    suspend fun requestDetail(
        tabbarId: String,
        memberCouponId: String,
    ): Result<Cacheable<Detail>> = runCatching {
        // The tabbarId goes to the mapper as well as to the service call.
        service.requestMyCouponDetail(tabbarId, memberCouponId).cacheableData().map {
            mapper.mapToEntity(tabbarId, it)
        }
    }

    suspend fun requestGetCoupon(tabbarId: String, masterCouponId: String): Result<Cacheable<String>> = runCatching {
        val body = GetCouponRequestBody(
            masterCouponId,
        )
        // Only the memberCouponId of the response is kept, so callers receive a String rather than
        // the response object.
        service.requestGetCoupon(tabbarId, body).cacheableData().map { it.memberCouponId }
    }

    suspend fun requestHistory(tabbarId: String): Result<Cacheable<UsageHistories>> = runCatching {
        service.requestMyCouponUsageHistories(tabbarId).cacheableData().map {
            mapper.mapToEntity(tabbarId, it)
        }
    }

    suspend fun requestList(tabbarId: String): Result<Cacheable<MyCoupons>> = runCatching {
        service.requestMyCouponList(tabbarId).cacheableData().map {
            mapper.mapToEntity(tabbarId, it)
        }
    }

    suspend fun requestUseCoupon(
        tabbarId: String,
        memberCouponId: String,
    ): Result<Cacheable<Boolean>> = runCatching {
        // The result is the response's updated flag alone.
        service.requestMyCouponUsed(tabbarId, memberCouponId).cacheableData().map {
            it.updated
        }
    }
}
