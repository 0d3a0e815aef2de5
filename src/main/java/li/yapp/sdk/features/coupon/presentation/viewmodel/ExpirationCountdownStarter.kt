package li.yapp.sdk.features.coupon.presentation.viewmodel

import li.yapp.sdk.features.coupon.domain.YLCouponCell

/**
 * クーポンの有効期限カウントダウン開始処理。
 */
internal suspend fun YLCouponViewModel.ExpirationCountdownStarter(cell: YLCouponCell) =
    startExpirationCountdown(cell)
