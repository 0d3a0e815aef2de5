/*
 * Models a search bar cell in a bio layout. The companion's create builds it from a JSON entry,
 * zeroing the vertical margins, taking the entry's link and loading past keywords stored under
 * that link's "url" query parameter. The view layer is expected to set searchText and callback.
 * onClickSearchButton then builds a result link from the link's href with the encoded search text
 * appended, and hands it to the callback along with the original href and the raw text.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.graphics.Color
import android.net.Uri
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("MemberVisibilityCanBePrivate")
@Instrumented
data class YLBioSearchBarCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,

    override val border: Border,
    override val imageUrl: String,
    val inputTextSize: Float,
    val inputTextColor: Int,
    val hint: String,
    val hintTextColor: Int,

    override val link: YLLink,

    val histories: List<String>,
    var callback: YLBioSearchBarViewModelCallback? = null

) : YLBioCell {

    override val itemViewType: Int get() = R.layout.cell_bio_search_bar
    override val title: Text? get()        = null
    override val body: Text? get()         = null
    override val accessory: Accessory? get() = null
    /**
     * Unlike the neighbouring overrides, these two are stored empty strings rather than getters.
     */
    override val videoUrl: String          = ""
    override val videoType: String         = ""
    override val imageCornerRadius: Float get() = 0f

    override val isVideoLoop: Boolean get() = false  //return always false

    /** 入力された検索ワード */
    var searchText: String = ""

    /**
     * 検索されたワードをhrefに付加したlinkを生成する
     */
    fun generateSearchResultLink(): YLLink {
        // フリーレイアウトのリンクを複製する
        val resultLink = link.copy()
        // リンクのタイプが空文字の場合はapplication/jsonにする
        if (resultLink.type.isEmpty()) resultLink.type = "application/json"

        // 検索ワードをhrefに埋め込む
        try {
            val currentUrl = resultLink.href
            // The text is encoded twice and then appended as-is, so href must already end where
            // the value belongs; for example, "a b" becomes "a+b" and then "a%2Bb", giving
            // "...q=a%2Bb" for an href ending in "q=".
            val searchWord = java.net.URLEncoder.encode(
                java.net.URLEncoder.encode(searchText, "utf-8"),
                "utf-8"
            )
            resultLink.href = "$currentUrl$searchWord"
        } catch (e: UnsupportedEncodingException) {
            // On failure the href keeps its original value and the link is still returned.
            LogInstrumentation.e(TAG, e.message, e)
        }

        return resultLink
    }

    /**
     * 検索(キーボードの検索ボタン)が押された: 検索ワードを付けたリンクへ遷移し、履歴の保存を頼む
     */
    fun onClickSearchButton(context: Context) {
        LogInstrumentation.d(TAG, "[onClickSearchButton] context=$context, searchText=$searchText")
        // When callback is null the click does nothing. The second argument is the unmodified href
        // of the cell's link, not the result link.
        callback?.redirectFromSearchEntry(generateSearchResultLink(), link.href, searchText)
    }

    interface YLBioSearchBarViewModelCallback : YLBioCallback {
        fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String)
    }

    companion object {
        private const val TAG = "YLBioSearchBarCell"

        fun create(context: Context, entry: YLBioJSON.Entry, searchBarHistoryRepository: SearchBarHistoryRepository): YLBioSearchBarCell{
            LogInstrumentation.d(TAG, "[convertEntryToSearchBarData] context=$context, entry=$entry")

            // 上下の余白を0で上書きする
            val appearance = CellAppearance.create(entry).also {
                it.margin.top = 0
                it.margin.bottom = 0
            }

            // フリーレイアウトで指定設定されている飛び先のエントリー
            val link = entry.urlYLLink ?: YLLink()

            /** リンクのhrefのurlクエリパラメータ */
            val searchEntryUrl = Uri.parse(link.href).getQueryParameter("url")

            /** 検索履歴のキーワード */
            val histories = if (searchEntryUrl != null) {
                // Blocks the calling thread until the repository lookup finishes. A failed result
                // or a null list both yield empty histories.
                runBlocking(EmptyCoroutineContext) {
                    searchBarHistoryRepository.find(searchEntryUrl).getOrNull()?.map { it.keyword }
                } ?: emptyList()
            } else {
                emptyList()
            }

            // Fallbacks when the entry lacks appearance values: full width (1.0), text size 15,
            // and black for both the input text and the hint.
            return YLBioSearchBarCell(
                widthFraction   = entry.categoryAppearance?.widthFraction ?: 1.0f,
                cellAppearance  = appearance,
                border          = Border.create(entry),
                imageUrl        = entry.contentImageUrl ?: "",
                inputTextSize   = entry.categoryAppearance?.textFontSize ?: 15f,
                inputTextColor  = entry.categoryAppearance?.textColor ?: Color.BLACK,
                hint            = entry.placeholder ?: "",
                hintTextColor   = entry.categoryAppearance?.detailTextColor ?: Color.BLACK,
                link            = link,
                histories       = histories
            )
        }
    }
}
