/*
 * Reports a coupon as used by forwarding the tab bar ID and the unwrapped member coupon ID string
 * to the repository, returning its Boolean Result unchanged.
 */
package li.yapp.sdk.features.coupon2.domain.usecase

import li.yapp.sdk.features.coupon2.data.CouponRepository
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId

/**
 * クーポン利用完了報告のためのユースケース。
 */
class UseCouponUseCase(
    private val repository: CouponRepository,
) {
    suspend operator fun invoke(
        tabbarId: String,
        memberCouponId: MemberCouponId,
    ): Result<Boolean> {
        return repository.postCouponUsed(
            tabbarId = tabbarId,
            memberCouponId = memberCouponId.value
        )
    }
}
