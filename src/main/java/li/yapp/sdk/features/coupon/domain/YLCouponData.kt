package li.yapp.sdk.features.coupon.domain

/**
 * The coupon list screen's content: its cells, the feed's title and id.
 */
data class YLCouponData(
    val cells: List<YLCouponCell>,
    val title: String,
    val id: String,
)
