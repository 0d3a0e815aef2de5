/*
 * Returns the repository's coupon list Result for the given tab bar ID unchanged; it only forwards
 * the call and adds no filtering or mapping.
 */
package li.yapp.sdk.features.coupon2.domain.usecase

import li.yapp.sdk.features.coupon2.data.CouponRepository
import li.yapp.sdk.features.coupon2.domain.entity.MyCoupons

/**
 * クーポンリスト取得のためのユースケース。
 */
class GetCouponListUseCase(
    private val repository: CouponRepository,
) {
    /**
     * @param tabbarId デスティネーションのタブバーID。
     */
    suspend operator fun invoke(tabbarId: String): Result<MyCoupons> {
        return repository.getCouponList(
            tabbarId = tabbarId,
        )
    }
}
