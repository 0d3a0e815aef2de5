/*
 * Data shape of the music feed JSON, kept from shrinking by @Keep: a feed with an icon and
 * authors, whose entries carry a source icon and authors.
 */
package li.yapp.sdk.features.music.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
data class YLMusicJSON(val feed: Feed) {
    @Keep
    data class Entry(val source: Source, val author: List<YLAuthor>) : YLEntry() {
        @Keep
        data class Source(val icon: String)
    }

    @Keep
    data class Feed(val icon: String, val author: List<YLAuthor>) : YLFeed<Entry>()
}
