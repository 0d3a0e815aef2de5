/*
 * Pairs each tracked feature with the screen constant it belongs to and the lower-case key
 * reported for it. Several keys drop the separators of their names, so PHOTO_FRAME reports
 * "photoframe" and EC_CONNECT reports "ecconnect".
 */
package li.yapp.sdk.analytics.constants

/**
 * An event as the tracking services know it: the screen it belongs to and its key (the event
 * name sent to Karte, Braze and Repro).
 */
enum class AnalyticsEventTracking(val screen: AnalyticsScreen, val key: String) {
    AR(AnalyticsScreen.AR, "ar"),
    AUTH(AnalyticsScreen.AUTH, "auth"),
    BOOK(AnalyticsScreen.BOOK_DETAIL, "book"),
    BOOK_READER(AnalyticsScreen.BOOK_READER, "book_reader"),
    CODE_READER(AnalyticsScreen.CODE_READER, "code_reader"),
    COUPON(AnalyticsScreen.COUPON, "coupon"),
    COUPON_DETAIL(AnalyticsScreen.COUPON_DETAIL_BASIC, "coupon_detail"),
    EC_CONNECT(AnalyticsScreen.EC_CONNECT_DETAIL, "ecconnect"),
    FAVORITE(AnalyticsScreen.FAVORITE, "favorite"),
    FORM2(AnalyticsScreen.FORM2, "form2"),
    FREE(AnalyticsScreen.FREE, "free"),
    HEALTHCARE(AnalyticsScreen.HEALTHCARE, "healthcare"),
    /**
     * The like event belongs to the PR screen, not to a screen of its own name.
     */
    LIKE(AnalyticsScreen.PR, "like"),
    MUSIC(AnalyticsScreen.MUSIC_PLAYER, "music"),
    NOTIFICATION(AnalyticsScreen.NOTIFICATION, "notification"),
    PHOTO_FRAME(AnalyticsScreen.PHOTO_FRAME, "photoframe"),
    POINT_CARD(AnalyticsScreen.POINT_CARD, "pointcard"),
    PRODUCT(AnalyticsScreen.PRODUCT_DETAIL, "product"),
    PUSH(AnalyticsScreen.PUSH, "push"),
    SHOP(AnalyticsScreen.SHOP, "shop"),
    /**
     * The key is "stampcard", not the constant's name.
     */
    STAMP(AnalyticsScreen.STAMP, "stampcard"),
    WIDGET(AnalyticsScreen.WIDGET, "widget"),
    WEB_SEARCH(AnalyticsScreen.WEB_SEARCH, "websearch"),
}
