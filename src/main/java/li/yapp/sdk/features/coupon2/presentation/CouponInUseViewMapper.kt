/*
 * Converts an in-use coupon into cashier-screen view data. It combines the coupon's title, master
 * ID and colors with the code, image, time restriction and button fields of its showAtCashier
 * block.
 */
package li.yapp.sdk.features.coupon2.presentation

import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.extension.toColorIntOrDefault
import li.yapp.sdk.features.coupon2.domain.entity.InUseCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.Button
import li.yapp.sdk.features.coupon2.presentation.entity.InUseData
import li.yapp.sdk.features.coupon2.presentation.entity.InUseViewAppearance
import li.yapp.sdk.features.coupon2.presentation.viewmodel.InUseViewData

class CouponInUseViewMapper() {
    /**
     * 利用 (レジ）画面の表示用データに変換する。
     */
    fun map(inUseCoupon: InUseCoupon): InUseViewData {
        val coupon = inUseCoupon.coupon
        // A null showAtCashier throws IllegalArgumentException with this message, so callers
        // should map only coupons that carry it.
        val showAtCashier = requireNotNull(inUseCoupon.coupon.showAtCashier) {
            "Coupon showAtCashier is null"
        }
        // A Button is built only when both the label and the link are non-null; if either is
        // missing, button stays null. A null title becomes an empty string.
        return InUseViewData(
            inUseData = InUseData(
                masterCouponId = inUseCoupon.coupon.masterCouponId,
                timeType = showAtCashier.timeRestrictionType,
                title = coupon.title ?: "",
                imgUrl = showAtCashier.imgUrl,
                couponCode = showAtCashier.couponCode,
                button = showAtCashier.buttonLabel
                    ?.let { label ->
                        showAtCashier.buttonLink?.let { url -> Button(label, url) }
                    },
            ),
            appearance = InUseViewAppearance(
                highlightTextColor = Color(coupon.appearance.highlightTextColor.toColorIntOrDefault()),
                buttonBackgroundColor = Color(coupon.appearance.buttonBackgroundColor.toColorIntOrDefault()),
                buttonTextColor = Color(coupon.appearance.buttonTextColor.toColorIntOrDefault()),
                usageBackgroundColor = Color(coupon.appearance.usageBackgroundColor.toColorIntOrDefault()),
                usageTextColor = Color(coupon.appearance.usageTextColor.toColorIntOrDefault())
            )
        )
    }
}
