/*
 * Turns the web search settings JSON from the API into the domain WebSearchSettings. It copies the
 * placeholder, the search URL parts, the query parameters and the analytics screen names as they
 * are. It turns the charset text and the result URL string into typed values.
 */
package li.yapp.sdk.features.websearch.data.api.mapper

import android.net.Uri
import li.yapp.sdk.features.websearch.data.api.WebSearchInfoJSON
import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings

class WebSearchInfoMapper {
    fun mapToEntity(json: WebSearchInfoJSON): WebSearchSettings {
        val placeholder = json.placeholder
        // The charset must match one of three exact spellings, compared case by case, so "utf-8"
        // in lower case or any unknown value falls back to UTF-8. A null result URL becomes
        // Uri.EMPTY, not null.
        val searchUrl = with(json.searchUrl) {
            WebSearchSettings.SearchUrl(
                base = base,
                inputKey = inputKey,
                params = params.map {
                    WebSearchSettings.SearchUrl.QueryParam(
                        key = it.key,
                        value = it.value,
                    )
                },
                charset = when (charset) {
                    "UTF-8" -> WebSearchSettings.SearchUrl.Charset.UTF_8
                    "Shift_JIS" -> WebSearchSettings.SearchUrl.Charset.SHIFT_JIS
                    "EUC-JP" -> WebSearchSettings.SearchUrl.Charset.EUC_JP
                    else -> WebSearchSettings.SearchUrl.Charset.UTF_8
                },
                fragment = fragment,
                resultWebviewUrl = resultWebviewUrl?.let { Uri.parse(it) } ?: Uri.EMPTY,
            )
        }
        val analytics = with(json.analytics) {
            WebSearchSettings.Analytics(
                screenName = screenName,
                screenNameId = screenNameId,
            )
        }
        return WebSearchSettings(
            placeholder = placeholder,
            searchUrl = searchUrl,
            analytics = analytics,
        )
    }
}
