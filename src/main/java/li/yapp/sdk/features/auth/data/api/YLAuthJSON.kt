/*
 * feed starts as an empty Feed, so a newly constructed object begins with a non-null feed. Entry
 * only fixes YLCommonFeed's entry type for this response.
 */
package li.yapp.sdk.features.auth.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * GET /api/auth: the login screen's design (feed categories) and screen tracking.
 */
@Keep
class YLAuthJSON {
    var feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        // 画面のスクリーントラッキング情報
        val analytics = YLAnalyticsScreen()
    }

    @Keep
    class Entry : YLCommonEntry()
}
