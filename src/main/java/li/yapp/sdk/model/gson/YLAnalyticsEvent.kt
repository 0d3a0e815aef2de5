package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * How a user action on an entry is reported to analytics. An event made from a name alone
 * reports that name as the screen.
 */
@Keep
data class YLAnalyticsEvent(
    var screenName: String? = null,
    var category: String? = null,
    var action: String? = null,
    var label: String? = null,
    var value: String? = null,
)
