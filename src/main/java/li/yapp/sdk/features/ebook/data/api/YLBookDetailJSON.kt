/*
 * Holds the parsed book detail feed. Its entries carry a list of authors and can join their names
 * into one string with a localized separator.
 */
package li.yapp.sdk.features.ebook.data.api

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLBookDetailJSON {
    /**
     * Starts as an empty Feed, so the field is non-null before any data is assigned.
     */
    var feed: Feed =
            Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry() {

        var author: List<YLAuthor> = mutableListOf()

        // Joins the authors' names in list order, using the shop_comma string resource as the
        // separator; an empty author list gives an empty string.
        fun authorsWithComma(context: Context): String {
            return TextUtils.join(context.getString(R.string.shop_comma), author.map { it.name })
        }
    }
}
