/*
 * Forwards an event to the analytics proxy, and does nothing when no proxy is set.
 */
package li.yapp.sdk.analytics

suspend fun sendEventTracking(category: String, action: String, eventLabel: String) {
    AnalyticsManager.dataHubProxy?.sendEventTracking(category, action, eventLabel, null)
}
