/*
 * Forwards one event's category, action, optional label and optional value to the shared data hub
 * proxy, and does nothing when that proxy is null.
 */
package li.yapp.sdk.analytics

class EventTrackingCoroutine(
    private val eventCategory: String,
    private val eventAction: String,
    private val eventLabel: String?,
    private val eventValue: Long?
) {
    suspend operator fun invoke() {
        AnalyticsManager.yappliDataHubProxy?.sendEventTracking(
            category = eventCategory,
            action = eventAction,
            label = eventLabel,
            value = eventValue
        )
    }
}
