/*
 * Bundles the detail screen's content. couponData and title are read-only aliases of cell and
 * navigationTitle, so each pair of names always returns the same value.
 */
package li.yapp.sdk.features.coupon.domain

/**
 * The coupon detail screen's content: the coupon cell, its information cells, and the feed's
 * title (shown as the navigation title) and id.
 */
data class YLCouponDetailData(
    val cell: YLCouponDetailCell,
    val informationCells: List<YLCouponDetailInformationCell>,
    val navigationTitle: String,
    val feedId: String,
) {
    val couponData: YLCouponDetailCell
        get() = cell

    val title: String
        get() = navigationTitle
}
