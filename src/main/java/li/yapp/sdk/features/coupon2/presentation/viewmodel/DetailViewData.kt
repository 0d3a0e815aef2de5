package li.yapp.sdk.features.coupon2.presentation.viewmodel

import li.yapp.sdk.features.coupon2.presentation.entity.DetailCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.DetailViewAppearance

/** 詳細画面の表示データ */
data class DetailViewData(
    val coupon: DetailCoupon,
    val appearance: DetailViewAppearance,
    val analytics: Analytics,
    val isUsingCoupon: Boolean = false,
) {
    /** アナリティクス送信に必要なコンテキスト情報 */
    data class Analytics(
        val tabbarId: String,
    )
}
