/*
 * Gson model for a list response whose feed holds plain common entries; the scroll fragment turns
 * their links into pages.
 */
package li.yapp.sdk.features.weldetor.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLFeed

class YLWeldetorListJSON {

    @SerializedName("feed")
    var feed: Feed = Feed()

    class Feed : YLFeed<Entry>()

    class Entry : YLCommonEntry()
}
