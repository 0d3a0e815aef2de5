/*
 * Models the scroll-menu feed response: a feed of entries, each with its own analytics event, plus
 * screen analytics on the feed itself.
 */
package li.yapp.sdk.features.scrollmenu.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLScrollMenuJSON : YLCommonJSON() {
    @Keep
    class Entry : YLEntry() {
        // エントリ単位のスクリーントラッキング情報
        val analytics = YLAnalyticsEvent()
    }

    @Keep
    class Feed : YLFeed<Entry>() {
        // フィードに付随した画面のスクリーントラッキング情報
        val analytics = YLAnalyticsScreen()
    }

    var feed = Feed()

    /**
     * The signature is the feed's updated value as text, so responses with equal updated values
     * share a signature.
     */
    override fun signature(): String = this.feed.updated.toString()
}
