/*
 * Models the my-page settings response as a feed of entries whose category list is parsed on
 * demand into display settings. The parsed result is kept on the feed in a transient field, so
 * serialization leaves it out.
 */
package li.yapp.sdk.features.point1.data.api

import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLMypageJSON {
    val feed: Feed = Feed()

    @Keep
    class Entry : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>() {
        @Transient
        private var parsedCategory: ParsedCategory? = null

        fun getParsedCategory(context: Context): ParsedCategory {
            // The first call parses the categories with the given context. Later calls return the
            // stored result and ignore the context passed in.
            val parsedCategory = this.parsedCategory ?: ParsedCategory().also {
                it.parse(context, category)
            }
            this.parsedCategory = parsedCategory
            return parsedCategory
        }
    }

    class ParsedCategory : YLBaseParsedCategory() {
        /**
         * Stays -1 when the category list has no blur-effect-style value.
         */
        var myPageBlurEffectStyle: Int = -1

        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)

            //ぼかし
            if (categories.hasCategoryValue(context, "mypage?blur-effect-style")) {
                myPageBlurEffectStyle = categories.getCategoryValue(context, "mypage?blur-effect-style")!!.toInt()
            }
        }
    }
}
