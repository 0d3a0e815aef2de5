/*
 * Pairs the data for an in-use coupon screen with its appearance. The companion builds a fixed
 * sample instance from hard-coded values for use in Compose.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import androidx.compose.runtime.Composable
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.presentation.entity.Button
import li.yapp.sdk.features.coupon2.presentation.entity.InUseData
import li.yapp.sdk.features.coupon2.presentation.entity.InUseViewAppearance

data class InUseViewData(
    val inUseData: InUseData,
    val appearance: InUseViewAppearance,
) {
    companion object {
        /**
         * Can only be called from a composable context. Only timeType varies between calls; every
         * other field is a constant sample value.
         */
        @Composable
        fun getDefault(timeType: Coupon.TimeRestrictionType): InUseViewData {
            val button = Button(
                "クーポンを使う",
                "https://coupon.example/"
            )

            val inUseData = InUseData(
                masterCouponId = "1",
                timeType = timeType,
                title = "オリジナルグレーズド10%OFF",
                imgUrl = "https://example.com/coupon_image.png",
                couponCode = "COUPON123",
                button = button,
            )

            val appearance = InUseViewAppearance.createDefaultForCompose()

            return InUseViewData(
                inUseData = inUseData,
                appearance = appearance,
            )
        }
    }
}
