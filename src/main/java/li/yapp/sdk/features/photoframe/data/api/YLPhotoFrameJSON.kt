/*
 * Keeps the photo-frame response from shrinking: a feed of entries, each with its analytics event,
 * plus screen-level analytics on the feed.
 */
package li.yapp.sdk.features.photoframe.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLPhotoFrameJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * Only feed.updated counts, so two responses with the same value are treated as equal even if
     * their entries differ.
     */
    override fun signature(): String {
        return "${feed.updated}"
    }

    @Keep
    class Feed : YLCommonFeed<Entry>(){
        var analytics : YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry: YLEntry(){
        var analytics : YLAnalyticsEvent = YLAnalyticsEvent()
    }
}
