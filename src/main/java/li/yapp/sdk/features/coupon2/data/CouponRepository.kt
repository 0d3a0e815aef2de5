/*
 * Gives callers plain Result values by calling get() on the Cacheable that each CouponDataSource
 * method returns, inside Result.map. A failed Result passes through map unchanged, so data source
 * errors reach the caller as they are. An exception thrown by get() itself is not caught by map.
 * Each method forwards its arguments unchanged to the matching data source call.
 */
package li.yapp.sdk.features.coupon2.data

import li.yapp.sdk.features.coupon2.domain.entity.Detail
import li.yapp.sdk.features.coupon2.domain.entity.MyCoupons
import li.yapp.sdk.features.coupon2.domain.entity.UsageHistories

class CouponRepository(
    private val dataSource: CouponDataSource,
) {

    suspend fun getCouponDetail(
        tabbarId: String,
        memberCouponId: String,
    ): Result<Detail> = dataSource.requestDetail(tabbarId, memberCouponId).map { it.get() }

    suspend fun getCouponHistory(tabbarId: String): Result<UsageHistories> =
        dataSource.requestHistory(tabbarId).map { it.get() }

    suspend fun getCouponList(tabbarId: String): Result<MyCoupons> =
        dataSource.requestList(tabbarId).map { it.get() }

    /**
     * On success the value is the memberCouponId taken from the get-coupon response.
     */
    suspend fun postCouponGet(tabbarId: String, masterCouponId: String): Result<String> =
        dataSource.requestGetCoupon(tabbarId, masterCouponId).map { it.get() }

    suspend fun postCouponUsed(
        tabbarId: String,
        memberCouponId: String,
    ): Result<Boolean> = dataSource.requestUseCoupon(tabbarId, memberCouponId).map { it.get() }

}
