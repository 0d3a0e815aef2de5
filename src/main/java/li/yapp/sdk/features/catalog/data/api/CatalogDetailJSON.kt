package li.yapp.sdk.features.catalog.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

/**
 * Keep stops shrinking from renaming these classes, since their fields are filled by reflection
 * from the catalog detail response.
 */
@Keep
class CatalogDetailJSON {
    var feed = Feed()

    @Keep
    class Feed: YLFeed<Entry>()

    @Keep
    class Entry: YLEntry() {
        /** The entry's alternate links (rel "alternate"), or null when it has none. */
        val linkAlt: List<YLLink>?
            get() = link.filter { it.rel == "alternate" }.ifEmpty { null }
    }
}
