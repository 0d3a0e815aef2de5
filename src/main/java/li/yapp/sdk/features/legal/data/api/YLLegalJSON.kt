/*
 * Model of the legal list response: a feed of common entries plus logo and rights, with every
 * property initialised.
 */
package li.yapp.sdk.features.legal.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * 法的文章（利用規約など）一覧のJSON
 */
@Keep
class YLLegalJSON {
    @Keep
    class Entry : YLCommonEntry()

    /**
     * @property logo URL of the badge image shown under the list, empty for none
     * @property rights copyright line shown under the list
     */
    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var logo: String = ""
        var rights: String = ""
    }

    /**
     * The property type is non-null and starts as a new Feed instance.
     */
    var feed: Feed = Feed()
}
