package li.yapp.sdk.features.news.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * プレスリリース詳細 (セルは Bio と同じ形式)
 */
data class YLPrJSON(
    @field:SerializedName("feed")
    val feed: YLBioJSON.Feed
)
