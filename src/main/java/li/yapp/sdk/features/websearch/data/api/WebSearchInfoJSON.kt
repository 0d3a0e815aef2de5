package li.yapp.sdk.features.websearch.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Web検索設定API (GET /api/v1/websearch/{id}) のレスポンス
 */
@Keep
data class WebSearchInfoJSON(
    @SerializedName("placeholder") val placeholder: String = "",
    @SerializedName("search_url") val searchUrl: SearchUrl = SearchUrl(),
    @SerializedName("analytics") val analytics: Analytics = Analytics(),
) {
    @Keep
    data class SearchUrl(
        @SerializedName("base") val base: String = "",
        @SerializedName("input_key") val inputKey: String = "",
        @SerializedName("params") val params: List<Param> = emptyList(),
        @SerializedName("charset") val charset: String = "UTF-8",
        @SerializedName("fragment") val fragment: String = "",
        @SerializedName("result_webview_url") val resultWebviewUrl: String? = null,
    )

    @Keep
    data class Param(
        @SerializedName("key") val key: String = "",
        @SerializedName("value") val value: String = "",
    )

    @Keep
    data class Analytics(
        @SerializedName("screen_name") val screenName: String = "",
        @SerializedName("screen_name_id") val screenNameId: String = "",
    )
}
