package li.yapp.sdk.features.coupon2.presentation.viewmodel

import li.yapp.sdk.features.coupon2.presentation.entity.HistoryCoupon

/** 履歴一覧画面の表示データ */
data class HistoryViewData(
    val coupons: List<HistoryCoupon>,
)
