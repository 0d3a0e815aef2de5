/*
 * Passes the tab bar ID straight to the repository's used-coupon history lookup and returns that
 * Result unchanged, adding no logic of its own.
 */
package li.yapp.sdk.features.coupon2.domain.usecase

import li.yapp.sdk.features.coupon2.data.CouponRepository
import li.yapp.sdk.features.coupon2.domain.entity.UsageHistories

/**
 * クーポン利用済みリスト取得のためのユースケース。
 */
internal class GetCouponHistoryUseCase(
    private val repository: CouponRepository,
) {
    suspend operator fun invoke(
        tabbarId: String,
    ): Result<UsageHistories> {
        return repository.getCouponHistory(
            tabbarId = tabbarId
        )
    }
}
