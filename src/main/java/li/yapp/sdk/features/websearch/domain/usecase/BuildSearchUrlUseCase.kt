/*
 * Builds a search URI from the search URL settings. The base URL's query is replaced by the
 * configured params followed by the keyword under the input key, and a non-empty fragment is set.
 */
package li.yapp.sdk.features.websearch.domain.usecase

import android.net.Uri
import android.util.Log
import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings
import java.net.URLEncoder

class BuildSearchUrlUseCase {

    operator fun invoke(
        searchUrlSettings: WebSearchSettings.SearchUrl,
        searchKeyword: String,
        withUrlEncoding: Boolean = true,
    ): Uri {
        Log.d(TAG, "[execute] searchKeyword=$searchKeyword")

        return Uri.parse(searchUrlSettings.base)
            .buildUpon()
            .apply {
                // Params come first in map order and the keyword last, e.g. params {lang=en},
                // inputKey "q", keyword "a b" gives "lang=en&q=a+b" with encoding on.
                val queryParts = buildList {
                    searchUrlSettings.params.forEach {
                        add("${searchUrlSettings.encodeQueryValue(it.key, withUrlEncoding)}=${searchUrlSettings.encodeQueryValue(it.value, withUrlEncoding)}")
                    }

                    // Only the keyword value is encoded here; inputKey is used as given.
                    add("${searchUrlSettings.inputKey}=${searchUrlSettings.encodeQueryValue(searchKeyword, withUrlEncoding)}")
                }

                // encodedQuery is used because the parts are already encoded, or deliberately raw
                // when withUrlEncoding is false.
                encodedQuery(queryParts.joinToString("&"))

                if (searchUrlSettings.fragment.isNotEmpty()) {
                    encodedFragment(searchUrlSettings.fragment)
                }
            }
            .build()
    }

    /**
     * Encodes with the charset named by the settings.
     */
    private fun WebSearchSettings.SearchUrl.encodeQueryValue(value: String, withUrlEncoding: Boolean): String =
        if (withUrlEncoding) URLEncoder.encode(value, charset.stringValue) else value
    companion object {
        private const val TAG = "BuildSearchUrlUseCase"
    }
}
