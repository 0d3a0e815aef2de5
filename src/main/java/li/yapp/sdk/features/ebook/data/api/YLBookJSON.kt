/*
 * Holds the parsed book layout feed, whose entries add a list of authors to the common entry
 * fields.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLBookJSON {
    var feed: Feed =
        Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry() {
        // Starts empty, so an entry with no authors still has a list.
        var author: List<YLAuthor> = mutableListOf()
    }
}
