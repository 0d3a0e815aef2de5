/*
 * Holds the fields that all feed entries share, as Gson reads them. It also builds entries that
 * carry only a link, so a bare URL or link can take the same path as a real entry.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import androidx.annotation.Keep
import java.util.Date

/**
 * The part every feed entry has: id, title, summary, links and categories. An entry made from a
 * bare link ([makeFakeEntry]) is how a link is handed to the routing.
 */
@Keep
open class YLCommonEntry {
    var id: String = ""
    var title: String = ""
    var summary: String = ""
    var updated: Date? = null
    /**
     * Empty by default, and then urlYLLink and urlLink are both null.
     */
    var link: List<YLLink> = listOf()
    var category: YLCategoryList = YLCategoryList()

    /** The first link, where the entry leads. */
    val urlYLLink: YLLink?
        get() = link.firstOrNull()

    /** The href of the first link. */
    val urlLink: String?
        get() = urlYLLink?.href

    companion object {
        @JvmStatic
        fun makeFakeEntry(link: YLLink): YLCommonEntry = YLCommonEntry().apply {
            this.link = listOf(link)
        }

        /**
         * Wraps the URL in a YLLink with no rel and no title; the type defaults to
         * "application/json".
         */
        @JvmStatic
        fun makeFakeEntry(url: String, type: String = "application/json"): YLCommonEntry =
            makeFakeEntry(YLLink(href = url, type = type))

        /**
         * The context is not needed to build the entry: an app-scheme or "native:" href is kept as
         * it is and resolved by the routing.
         */
        @JvmStatic
        fun makeFakeEntry(context: Context, url: String, type: String = "application/json"): YLCommonEntry =
            makeFakeEntry(url, type)

        /**
         * The context is ignored here as well; the entry holds just this link.
         */
        @JvmStatic
        fun makeFakeEntry(context: Context, link: YLLink): YLCommonEntry = makeFakeEntry(link)
    }
}
