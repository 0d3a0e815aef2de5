/*
 * Builds the cashier-screen data for one member coupon. It loads the tab bar's whole coupon list,
 * picks the entry whose member coupon ID matches, and wraps it with the tab bar ID for analytics.
 */
package li.yapp.sdk.features.coupon2.domain.usecase

import li.yapp.sdk.features.coupon2.data.CouponRepository
import li.yapp.sdk.features.coupon2.domain.entity.InUseCoupon
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId

/**
 * 利用 (レジ） 画面の情報取得のためのユースケース。
 */
class GetCouponInUseUseCase(
    private val repository: CouponRepository,
) {
    /**
     * @param tabbarId このクーポン機能の利用元画面が含まれるタブバーのタブID。
     * @param memberCouponId 会員クーポンID。
     */
    suspend operator fun invoke(
        tabbarId: String,
        memberCouponId: MemberCouponId,
    ): Result<InUseCoupon> {
        // A repository failure passes through map unchanged; if the list loads but has no match,
        // the return inside the lambda ends invoke with a "coupon not found" failure.
        return repository.getCouponList(tabbarId).map { myCoupons ->
            myCoupons.list.find { it.memberCouponId == memberCouponId.value }
                ?.let { coupon ->
                    InUseCoupon(
                        coupon = coupon,
                        analytics = InUseCoupon.Analytics(
                            tabbarId = tabbarId
                        )
                    )
                }
                ?: return Result.failure(Exception("coupon not found"))
        }
    }
}
