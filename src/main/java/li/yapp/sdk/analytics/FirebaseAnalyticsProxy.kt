/*
 * Forwards analytics events and screen views to Firebase Analytics, cutting text values to 100
 * characters and writing a debug log line before each send. At construction, a boolean resource
 * decides the user ID. If it is off, the user ID is cleared. If it is on, the user ID is taken
 * from the default manager's external member ID, and a listener copies later updates of that item.
 * The secondary constructor supplies the default Firebase instance, while the primary one accepts
 * any instance.
 */
package li.yapp.sdk.analytics

import android.content.res.Resources
import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.config.YLDefaultManager

@Instrumented
class FirebaseAnalyticsProxy(resources: Resources, defaultManager: YLDefaultManager, sdk: FirebaseAnalytics) {

    companion object {
        private const val TAG = "FirebaseAnalyticsProxy"
    }

    private val analytics: FirebaseAnalytics = sdk

    @Suppress("TestOnly")
    constructor(resources: Resources, defaultManager: YLDefaultManager) : this(resources, defaultManager, Firebase.analytics)

    data class ExtendedEventParameter(val notificationId: String?)

    init {
        // The flag is read only once, so a proxy keeps the behaviour chosen when it was built.
        val shouldRegisterMemberIdAsUserId = resources.getBoolean(R.bool.ga4_send_user_id_enabled)
        if (!shouldRegisterMemberIdAsUserId) {
            // Passing null clears any user ID already set on the SDK.
            sdk.setUserId(null)
        } else {
            sdk.setUserId(defaultManager.externalMemberId)
            // The listener is added and never removed here. It fires for every item, but only
            // ExternalMemberId changes reach the SDK, and a null value clears the user ID.
            defaultManager.valueUpdateListeners.add(object : YLDefaultManager.ValueUpdateListener {
                override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
                    if (
                        item == YLDefaultManager.Item.ExternalMemberId
                    ) {
                        analytics.setUserId(value)
                    }
                }
            })
        }
    }

    /**
     * イベント送信
     */
    fun sendEvent(
        screen: AnalyticsScreen,
        category: String,
        action: String,
        label: String?,
        value: Long?,
        extendedEventParameter: ExtendedEventParameter?,
    ) {
        // take(100) keeps at most the first 100 characters: a 130-character category is sent as
        // its first 100, while shorter text is unchanged.
        val fixedCategory = category.take(100)
        val fixedAction = action.take(100)
        val fixedLabel = label?.take(100)

        /* デバッグログ */
        val debugLog = StringBuilder()
            .append("FirebaseAnalytics: Event for ").append(screen.cms)
            .append(": category=").append(fixedCategory)
            .append(" action=").append(fixedAction)
            .also { if (fixedLabel != null) it.append(" label=").append(fixedLabel) }
            .also { if (value != null) it.append(" value=").append(value.toLong()) }
            .toString()
        LogInstrumentation.d(TAG, debugLog)

        /* Google Analytics への送信 */
        val parameters = Bundle().also {
            it.putString(/* key = */ "event_category", /* value = */ fixedCategory)
            it.putString(/* key = */ "event_action", /* value = */ fixedAction)
            // A missing label or value is sent as an empty string, so all four keys are always
            // present. The value is sent as text, so 42 becomes "42".
            it.putString(/* key = */ "event_label", /* value = */ fixedLabel ?: "")
            it.putString(/* key = */ "event_value", /* value = */ value?.toString() ?: "")
            // notification_id is added only when the extended parameter and its ID are both
            // non-null and the ID is non-empty.
            @Suppress("NAME_SHADOWING")
            extendedEventParameter?.let { extendedEventParameter ->
                extendedEventParameter.notificationId?.let { notificationId: String ->
                    if (notificationId.isNotEmpty()) {
                        it.putString(/* key = */ "notification_id", /* value = */ notificationId)
                    }
                }
            }
        }
        // Every event uses the single name "event" and is told apart only by its parameters.
        analytics.logEvent("event", parameters)
    }

    /**
     * スクリーントラッキング
     */
    fun sendScreenTracking(
        screen: AnalyticsScreen,
        screenName: String,
        screenNameId: String,
    ) {
        val fixedScreenName = screenName.take(100)
        // The ID is truncated too, but it does not appear in the debug log.
        val fixedScreenNameId = screenNameId.take(100)

        /* デバッグログ */
        val debugLog = StringBuilder()
            .append("FirebaseAnalytics: Screen Tracking for ").append(screen.cms)
            .append(": name=").append(fixedScreenName)
            .toString()
        LogInstrumentation.d(TAG, debugLog)

        /* Google Analytics への送信 */
        val parameters = Bundle().also {
            it.putString(/* key = */ "screen_name", /* value = */ fixedScreenName)
            it.putString(/* key = */ "screen_name_id", /* value = */ fixedScreenNameId)
        }
        analytics.logEvent("screen_view", parameters)
    }
}
