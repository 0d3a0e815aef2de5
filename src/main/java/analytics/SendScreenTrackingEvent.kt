/*
 * Sends a screen-tracking event, naming the screen by its title or a fallback.
 */
package analytics

import li.yapp.sdk.analytics.AnalyticsManager

suspend fun sendScreenTrackingEvent(screenTitle: String?, defaultScreenName: String?) {
    // A null or empty title such as "" falls back to defaultScreenName.
    val screenName = (screenTitle?.takeIf {it.isNotEmpty()} ?: defaultScreenName)
    AnalyticsManager.yappliDataHubProxy?.sendScreenTracking(screenName, defaultScreenName) ?: Unit
}
