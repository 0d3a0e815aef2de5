/*
 * Groups a list of Coupon values with one shared tabbarId.
 */
package li.yapp.sdk.features.coupon2.domain.entity

data class MyCoupons(
    val list: List<Coupon>,
    val analytics: Analytics
) {
    data class Analytics(
        val tabbarId: String
    )
}
