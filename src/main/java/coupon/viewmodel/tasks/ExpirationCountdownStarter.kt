package coupon.viewmodel.tasks

import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/**
 * クーポンの有効期限カウントダウン開始処理。
 */
internal suspend fun YLCouponViewModel.ExpirationCountdownStarter(cell: YLCouponCell) =
    startExpirationCountdown(cell)
