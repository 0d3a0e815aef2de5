/*
 * Two event kinds, each carrying the lower-case string that is reported for it.
 */
package li.yapp.sdk.analytics

/**
 * Kinds of free-form event (the action reported with a name of the app's choosing).
 */
enum class FBAnalyticsEvent(val value: String) {
    Click("click"),
    View("view"),
}
