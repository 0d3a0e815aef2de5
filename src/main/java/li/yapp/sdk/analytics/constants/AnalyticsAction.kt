package li.yapp.sdk.analytics.constants

/**
 * Event actions the app itself names.
 */
enum class AnalyticsAction(val value: String) {
    AR_RECOGNITION("Recognize"),
    AR_TAP("Tap"),
    BOOK_DOWNLOAD("Download"),
    BOOK_POPUP("Popup button"),
    BOOK_PURCHASE("Purchase"),
    BOOK_READ("Read"),
    BOOK_THUMBNAIL("Thumbnail"),
    CHECKIN("Check in"),
    CLOSE("Close"),
    COMPLETE("Complete"),
    DETAIL("Detail"),
    DISPLAY("Display"),
    FAVORITE("Favorite"),
    HEALTHCARE_DATA("Steps"),
    HEALTHCARE_READ_STEPS("Read steps"),
    HEALTHCARE_REWARD("Reward"),
    LIKE("Like"),
    LIBRARY("Library"),
    LOGIN("Login"),
    NOTIFY("Notify"),
    OPEN("Open"),
    READ("Read"),
    RESET_PASSWORD("Reset password"),
    ROUTE("Route"),
    SHARE("Share"),
    TAKE_PICTURE("Take picture"),
    TAP("Tap"),
    UNFAVORITE("Unfavorite"),
    UNLIKE("Unlike"),
    USE("Use"),
    WEB_LINK("Web link"),
}
