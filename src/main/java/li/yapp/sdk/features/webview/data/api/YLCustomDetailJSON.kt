/*
 * Gson model for the generic WebView function's settings, with a feed of entries, credential key
 * names, exception links and overridable HTTP headers. The category flags are read from the feed
 * category on the first call to getParsedCategory and cached on the feed.
 */
package li.yapp.sdk.features.webview.data.api

import com.google.gson.annotations.SerializedName
import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLLink

/**
 * Custom Detail Function のJSONをパースします
 * 汎用WebView機能で使う
 */
@Keep
class YLCustomDetailJSON {
    @Keep
    class AndroidCredential {
        @SerializedName("credential-json-key")
        var credentialJsonKey: String? = null

        @SerializedName("override-url-key")
        var overrideUrlKey: String? = null
    }

    @Keep
    class Entry : YLCommonEntry() {
        var content: String = ""
    }

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        @SerializedName("android-credential")
        var androidCredential: AndroidCredential? = null

        /**
         * Transient, so Gson neither fills nor writes this cache.
         */
        @Transient
        private var parsedCategory: ParsedCategory? = null

        var icon: String = ""

        @SerializedName("exception-link")
        var exceptionLink: List<YLLink> = ArrayList()

        @SerializedName("overridable-http-header-field")
        var overridableHttpHeaderField: Map<String, List<String>> = HashMap()

        /**
         * Parses once; later calls return the cached result whatever context is passed, and the
         * result is non-null after the first call because parse always returns an object.
         */
        fun getParsedCategory(context: Context): ParsedCategory? {
            if (parsedCategory == null) parsedCategory = ParsedCategory.parse(context, this)
            return parsedCategory
        }

        class ParsedCategory {
            /**
             * These defaults hold when the category has no matching key; when a key is present,
             * any value other than "1" sets the flag to false.
             */
            var isAutoReloading: Boolean = false
            var canGoBack: Boolean = true

            companion object {
                fun parse(
                    context: Context,
                    feed: Feed
                ): ParsedCategory {
                    val parsed = ParsedCategory()
                    if (feed.category.hasCategoryValue(context, "custom?auto-reloading")) {
                        parsed.isAutoReloading = feed.category.getCategoryValue(context, "custom?auto-reloading") == "1"
                    }
                    if (feed.category.hasCategoryValue(context, "custom?can-go-back")) {
                        parsed.canGoBack = feed.category.getCategoryValue(context, "custom?can-go-back") == "1"
                    }
                    return parsed
                }
            }
        }
    }

    var feed: Feed = Feed()
}
