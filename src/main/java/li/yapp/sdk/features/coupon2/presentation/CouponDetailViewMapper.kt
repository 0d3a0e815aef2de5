/*
 * Turns a domain coupon Detail into the detail screen's view data in one pass. It copies the
 * coupon fields into a DetailCoupon, converts each appearance color string to a Compose Color, and
 * attaches the tab bar ID for analytics. The mapper keeps no state between calls.
 */
package li.yapp.sdk.features.coupon2.presentation

import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.extension.toColorIntOrDefault
import li.yapp.sdk.features.coupon2.domain.entity.CouponState
import li.yapp.sdk.features.coupon2.domain.entity.Detail
import li.yapp.sdk.features.coupon2.presentation.entity.DetailCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.DetailViewAppearance
import li.yapp.sdk.features.coupon2.presentation.entity.Expiration
import li.yapp.sdk.features.coupon2.presentation.viewmodel.DetailViewData

class CouponDetailViewMapper {
    fun map(
        tabbarId: String,
        detail: Detail,
    ): DetailViewData {
        // isUsed is true for both USED and IN_USE, so a coupon already opened at the cashier also
        // shows as used here; every other state counts as unused.
        val coupon = DetailCoupon(
            memberCouponId = detail.memberCouponId,
            masterCouponId = detail.masterCouponId,
            type = detail.type,
            imgUrl = detail.imgUrl,
            title = detail.title,
            availableUsageCount = detail.availableUsageCount,
            maxUsageCount = detail.maxUsageCount,
            // 終了日時がなければ無期限とする
            expiration = detail.endDate?.let { Expiration.Absolute(it) } ?: Expiration.Unlimited,
            conditions = detail.conditions,
            isUsed = detail.couponState.let { it == CouponState.USED || it == CouponState.IN_USE }
        )
        // Each color string goes through toColorIntOrDefault before becoming a Color, so the
        // result for an unreadable string is whatever that extension returns; the mapper adds no
        // checks of its own.
        val appearance = DetailViewAppearance(
            titleColor = Color(detail.appearance.titleColor.toColorIntOrDefault()),
            highlightTextColor = Color(detail.appearance.highlightTextColor.toColorIntOrDefault()),
            buttonBackgroundColor = Color(detail.appearance.buttonBackgroundColor.toColorIntOrDefault()),
            buttonTextColor = Color(detail.appearance.buttonTextColor.toColorIntOrDefault()),
            labelBackgroundColor = Color(detail.appearance.labelBackgroundColor.toColorIntOrDefault()),
            labelTextColor = Color(detail.appearance.labelTextColor.toColorIntOrDefault()),
            conditionTitleColor = Color(detail.appearance.conditionTitleColor.toColorIntOrDefault()),
            conditionDescriptionColor = Color(
                detail.appearance.conditionDescriptionColor.toColorIntOrDefault()
            )
        )
        // The tab bar ID is carried only for analytics; it is not read from the Detail.
        return DetailViewData(
            coupon = coupon,
            appearance = appearance,
            analytics = DetailViewData.Analytics(
                tabbarId = tabbarId
            )
        )
    }
}
