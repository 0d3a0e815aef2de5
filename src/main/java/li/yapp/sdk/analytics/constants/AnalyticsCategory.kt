/*
 * Maps each category the app names to the readable label that is reported, such as PUSH to "Push
 * notification" and STAMP to "Stamp card".
 */
package li.yapp.sdk.analytics.constants

/**
 * Event categories the app itself names; most events take their category from the screen's
 * settings instead.
 */
enum class AnalyticsCategory(val value: String) {
    AR("AR"),
    BOOK("Book"),
    CODE_READER("Code reader"),
    COUPON("Coupon"),
    FAVORITE("Favorite"),
    HEALTHCARE("Healthcare"),
    LIKE("Like"),
    MUSIC("Music"),
    NOTIFICATION("Notification"),
    PUSH("Push notification"),
    GEO_PUSH("Geo push notification"),
    STAMP("Stamp card"),
    WIDGET("Widget"),
}
