/*
 * Holds the data for showing a coupon in use. Its master id, time restriction type and title are
 * required, while the image url, coupon code and button may be null.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import li.yapp.sdk.features.coupon2.domain.entity.Coupon

data class InUseData(
    val masterCouponId: String,
    /**
     * クーポンの時間制限の種類
     */
    val timeType: Coupon.TimeRestrictionType,
    /**
     * クーポンのタイトル
     */
    val title: String,
    /**
     * 画像のurl
     */
    val imgUrl: String?,
    /**
     * クーポンコード
     */
    val couponCode: String?,
    /**
     * ボタン情報
     */
    val button: Button?
)
