/*
 * Sends a healthcare step-reading analytics event, with the mode as the label.
 */
package analytics

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsAction
import li.yapp.sdk.analytics.constants.AnalyticsCategory

suspend fun sendHealthcareReadStepsEvent(mode: String) {
    // If the data hub proxy is null, nothing is sent and the function just returns.
    AnalyticsManager.yappliDataHubProxy?.sendEventTracking(
        category = AnalyticsCategory.HEALTHCARE.value,
        action = AnalyticsAction.HEALTHCARE_READ_STEPS.value,
        label = mode,
    ) ?: Unit
}
