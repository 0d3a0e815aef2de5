/*
 * Sends one analytics event to several trackers in a fixed order: the data hub proxy, the Firebase
 * proxy, then YLKarteTracker, YLBraze, YLRepro and YLAppsFlyer. An optional date is formatted in
 * the Asia/Tokyo zone and put in front of the label. The trackers differ in which label they get
 * and how they treat nulls, so each one's arguments are built separately.
 */
package li.yapp.sdk.analytics

import android.content.Context
import java.util.Date
import java.util.TimeZone
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.core.extension.filterNotNullValues
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLBraze
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLRepro

class MultiTrackingCoroutine(
    private val date: Date?,
    private val label: String?,
    private val category: String,
    private val action: String,
    private val value: Long?,
    private val tracking: AnalyticsEventTracking,
    private val parameter: FirebaseAnalyticsProxy.ExtendedEventParameter,
    private val context: Context
) {
    suspend operator fun invoke() {
        val dateString =
            date?.let { YLISO8601Date.getDateStringSeparateSlash(it, TimeZone.getTimeZone("Asia/Tokyo")) }

        // With a date, the label becomes the date string, a space and then the label, so a null
        // label leaves a trailing space. Without a date, the label passes through unchanged and
        // may stay null.
        val dateAndLabel = if (dateString != null) {
            "$dateString ${label ?: ""}"
        } else {
            label
        }

        AnalyticsManager.yappliDataHubProxy?.sendEventTracking(
            category =category,
            action = action,
            label = dateAndLabel,
            value = value
        )

        AnalyticsManager.firebaseAnalyticsProxy?.sendEvent(
            screen = tracking.screen,
            category = category,
            action = action,
            label = dateAndLabel,
            value = value,
            extendedEventParameter = parameter
        )

        // This map uses the raw label rather than the dated one, and adds the label and value keys
        // only when they are non-null.
        YLKarteTracker.track(context, tracking.key, mutableMapOf<String?, Any?>(
            "category" to category,
            "action" to action,
        ).apply {
            label?.let { this["label"] = it }
            value?.let { this["value"] = it }
        })

        YLBraze.track(
            name = tracking.key, values = mapOf<String,Any?>(
                "category" to category,
                "action" to action,
                "label" to dateAndLabel,
                "value" to value
            ).filterNotNullValues()
        )

        // This call also uses the raw label, and keeps the date under its own key instead.
        YLRepro.track(
            name = tracking.key,
            extras = mutableMapOf<String, Any>(
                "category" to category,
                "action" to action,
            ).apply {
                label?.let { this["label"] = it }
                value?.let { this["value"] = it }
                dateString?.let { this["date"] = it }
            }
        )

        // This call takes strings only, so a null label or value becomes an empty string.
        YLAppsFlyer.sendEvent(
            context = context,
            category = category,
            action = action,
            label = dateAndLabel ?: "",
            value = value?.toString() ?: ""
        )
    }
}
