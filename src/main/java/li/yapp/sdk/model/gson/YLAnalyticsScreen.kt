package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * How a screen (a feed) is reported to analytics.
 */
@Keep
data class YLAnalyticsScreen(
    var screenName: String? = null,
    var category: String? = null,
    var label: String? = null,
)
