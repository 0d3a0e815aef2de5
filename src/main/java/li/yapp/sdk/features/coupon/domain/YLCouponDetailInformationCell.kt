package li.yapp.sdk.features.coupon.domain

/**
 * One block of additional information under a coupon's detail: a title and a text, each with
 * its colour and visibility.
 */
data class YLCouponDetailInformationCell(
    val title: String,
    val titleColor: Int,
    val titleVisibility: Int,
    val text: String,
    val textColor: Int,
    val textVisibility: Int,
)
