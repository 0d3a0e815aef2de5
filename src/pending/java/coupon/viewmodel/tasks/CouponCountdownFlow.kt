package coupon.viewmodel.tasks

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/**
 * 指定秒数ベースのカウントダウンフローを開始し、状態をViewModelに反映する。
 */
internal suspend fun YLCouponDetailViewModel.CouponCountdownFlow(countdownSeconds: Int) =
    countdownUseCase.getFlow(countdownSeconds).collect(
        CouponFixedCountdownCollector(this@CouponCountdownFlow)
    )
