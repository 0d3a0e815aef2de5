/*
 * Lower-case strings reported for the three kinds of favorite list.
 */
package li.yapp.sdk.analytics.constants

/**
 * What a favorite list shows: coupons, shops, or both.
 */
enum class AnalyticsFavoriteScreenType(val value: String) {
    Coupon("coupon"),
    Shop("shop"),
    Mixed("mixed"),
}
