/*
 * Gson target for a press-release search response. Entry and Feed are empty subclasses that fix
 * the shared feed and entry shapes to this response type.
 */
package li.yapp.sdk.features.news.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

/**
 * プレスリリース検索結果
 */
data class YLPrSearchResultJSON(
    @field:SerializedName("feed")
    val feed: Feed
) {
    class Entry : YLEntry()

    class Feed : YLCommonFeed<Entry>()
}
