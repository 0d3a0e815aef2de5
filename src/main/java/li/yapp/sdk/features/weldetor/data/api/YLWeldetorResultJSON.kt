/*
 * Gson model for a result response: a common feed of entries plus a notice list, which stays empty
 * when the response has no notice key.
 */
package li.yapp.sdk.features.weldetor.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLNotice

class YLWeldetorResultJSON {

    @SerializedName("feed")
    val feed = Feed()

    class Feed : YLCommonFeed<Entry>() {

        @SerializedName("notice")
        val notice: List<YLNotice> = listOf()
    }

    class Entry : YLCommonEntry()
}
