package coupon.viewmodel.tasks

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/**
 * クーポン詳細の残時間カウントダウンフローを開始し、状態をViewModelに反映する。
 */
internal suspend fun YLCouponDetailViewModel.CouponDetailCountdown() =
    countdownUseCase.getFlow(remainingSeconds).collect(
        CouponCountdownCollector(this@CouponDetailCountdown)
    )
