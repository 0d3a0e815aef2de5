/*
 * Turns the domain's MyCoupons into ListViewData for the coupon list, producing one ListCoupon per
 * domain Coupon in the same order. Ids, type, image and usage counts are copied as they are.
 * Title, expiration, used flag and colors are derived for display.
 */
package li.yapp.sdk.features.coupon2.presentation

import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.extension.toColorIntOrDefault
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.domain.entity.CouponState
import li.yapp.sdk.features.coupon2.domain.entity.MyCoupons
import li.yapp.sdk.features.coupon2.presentation.entity.Expiration
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.ListViewAppearance
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData

class CouponListViewMapper {

    /**
     * The title becomes null when listViewTitleVisibility is false. A null endDate maps to
     * Expiration.Unlimited, and any other value to Expiration.Absolute. isUsed is true for both
     * USED and IN_USE, so an in-use coupon counts as used. Each appearance string goes through
     * toColorIntOrDefault before becoming a Compose Color. An empty domain list yields
     * ListViewData with no coupons.
     */
    fun map(myCoupons: MyCoupons): ListViewData {
        return ListViewData(
            coupons = myCoupons.list.map { coupon: Coupon ->
                ListCoupon(
                    memberCouponId = coupon.memberCouponId,
                    masterCouponId = coupon.masterCouponId,
                    type = coupon.type,
                    imgUrl = coupon.imgUrl,
                    title = if (coupon.listViewTitleVisibility) coupon.title else null,
                    availableUsageCount = coupon.availableUsageCount,
                    maxUsageCount = coupon.maxUsageCount,
                    expiration = coupon.endDate?.let { Expiration.Absolute(it) } ?: Expiration.Unlimited,
                    isUsed = coupon.couponState == CouponState.USED || coupon.couponState == CouponState.IN_USE,
                    appearance = ListViewAppearance(
                        titleColor = Color(coupon.appearance.titleColor.toColorIntOrDefault()),
                        highlightTextColor = Color(coupon.appearance.highlightTextColor.toColorIntOrDefault()),
                        buttonBackgroundColor = Color(coupon.appearance.buttonBackgroundColor.toColorIntOrDefault()),
                        buttonTextColor = Color(coupon.appearance.buttonTextColor.toColorIntOrDefault()),
                        labelBackgroundColor = Color(coupon.appearance.labelBackgroundColor.toColorIntOrDefault()),
                        labelTextColor = Color(coupon.appearance.labelTextColor.toColorIntOrDefault()),
                    ),
                )
            }
        )
    }
}
