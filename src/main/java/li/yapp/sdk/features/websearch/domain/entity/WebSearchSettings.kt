package li.yapp.sdk.features.websearch.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Web検索の設定情報
 *
 * @property placeholder 検索欄に表示する文言
 * @property searchUrl 検索結果URLの組み立て方
 * @property analytics アナリティクスに送る画面情報
 */
@Parcelize
data class WebSearchSettings(
    val placeholder: String,
    val searchUrl: SearchUrl,
    val analytics: Analytics,
) : Parcelable {

    /**
     * The result URL is base with the params and then inputKey=keyword as its query, encoded in
     * charset, and fragment after it.
     *
     * @property resultWebviewUrl custom page that shows the results, or Uri.EMPTY
     */
    @Parcelize
    data class SearchUrl(
        val base: String,
        val inputKey: String,
        val params: List<QueryParam>,
        val charset: Charset,
        val fragment: String,
        val resultWebviewUrl: Uri,
    ) : Parcelable {

        @Parcelize
        data class QueryParam(
            val key: String,
            val value: String,
        ) : Parcelable

        /** Encoding of the query; stringValue is the charset name URLEncoder takes. */
        enum class Charset(val stringValue: String) {
            UTF_8("UTF-8"),
            SHIFT_JIS("Shift_JIS"),
            EUC_JP("EUC-JP"),
        }
    }

    @Parcelize
    data class Analytics(
        val screenName: String,
        val screenNameId: String,
    ) : Parcelable
}
