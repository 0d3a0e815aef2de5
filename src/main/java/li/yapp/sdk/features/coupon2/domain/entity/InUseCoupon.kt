/*
 * Pairs one Coupon with an Analytics value that holds its tabbarId.
 */
package li.yapp.sdk.features.coupon2.domain.entity

data class InUseCoupon(
    val coupon: Coupon,
    val analytics: Analytics
) {
    data class Analytics(
        val tabbarId: String
    )
}
