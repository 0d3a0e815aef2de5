/*
 * Maps the book preview response: a feed of entries plus an analytics screen name and an optional
 * popup, with every JSON key bound through SerializedName.
 */
package li.yapp.sdk.features.ebook.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

class YLBookSkuJSON{
    @SerializedName("feed")
    var feed: Feed =
        Feed()

    data class Feed(
        @SerializedName("analytics")
        val analytics: Analytics = Analytics(""),
        @SerializedName("popup")
        val popup: Popup? = null

    ): YLFeed<Entry>()

    class Entry: YLEntry()

    class Popup {
        // Each popup field has a default of empty strings or empty objects, so a popup is never
        // missing its image, link or category.
        @SerializedName("image")
        val image: Image = Image("", "", "")
        @SerializedName("title")
        val title: String = ""
        @SerializedName("body")
        val body: String = ""
        @SerializedName("category")
        val category: YLCategoryList = YLCategoryList()
        @SerializedName("link")
        val link: YLLink = YLLink("", "", "", "")
        // The JSON keys here carry an underscore prefix, and only rel is nullable.
        data class Image(
            @SerializedName("_href")
            val href: String,
            @SerializedName("_type")
            val type: String,
            @SerializedName("_rel")
            val rel: String?
        )
    }

    /**
     * The JSON key contains a hyphen, so it is mapped to a Kotlin name through SerializedName.
     */
    data class Analytics (
        @SerializedName("screen-name")
        val screenName: String
    )
}
