/*
 * Holds the state of the product detail screen and relays its events. The navigation title starts
 * from the saved state, design settings come from the use case, reloadData fills the list of
 * entries to page through, and focus events from the pager record the focused entry and its share
 * URL. Link taps, clicks, focus and load events arrive through the delegate and toolbar callback
 * interfaces. Each is logged, updates state where needed, and is forwarded to the optional
 * Callback; while no callback is set, forwarding is skipped. Until the first focus event, entry is
 * null and onClickShare does nothing.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel

import android.content.Context
import android.os.Bundle
import android.util.Log.d

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell
import li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailItemDelegate
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * 商品詳細画面のViewModelクラス
 *
 * @property callback 商品詳細画面のイベントを通知するコールバック
 */
internal class YLProductDetailViewModel(
    savedStateHandle: SavedStateHandle,
    catalogDesignSettingsUseCase: CatalogDesignSettingsUseCase
): ViewModel(), YLProductDetailItemDelegate,
  YLProductDetailToolbarCell.Callback {

    /**
     * 商品詳細画面のイベントを通知するコールバック
     */
    @VisibleForTesting
    var callback: Callback? = null

    /**
     * Seeded from the "NAVIGATION_TITLE" key of the saved state, and null when that key is absent;
     * productDetailItemDidLoad replaces it with the loaded title.
     */
    private val navigationTitleState = MutableStateFlow<String?>(savedStateHandle.get("NAVIGATION_TITLE"))
    /**
     * Each access wraps the same state in a read-only view, so every collector sees the same
     * title.
     */
    val navigationTitle: Flow<String?>
        get() = navigationTitleState.asStateFlow()

    /**
     * デザイン設定
     */
    val designSettings = catalogDesignSettingsUseCase.observeCatalogDetailDesignSettings()

    /**
     * Set only by productDetailItemDidFocus; while it is null, onClickShare skips opening the
     * share dialog.
     */
    var entry: CatalogDetailJSON.Entry? = null
        private set

    /**
     * Recomputed on every focus event, so it never keeps the URL of a previously focused entry;
     * empty when the focused entry has no cart link.
     */
    var shareUrl: String = ""
        private set

    /**
     * reloadData sets this to true when it parses a list passed from the list screen and to false
     * when it falls back to the single tab entry.
     */
    @VisibleForTesting
    var enablePaging = false

    /** A focused item of the pager and the number of items it shows. */
    data class FocusedItem(val entry: CatalogDetailJSON.Entry, val detailItemCount: Int)

    /**
     * Written together with entry on each focus event, so itemFlow and entry always describe the
     * same item.
     */
    private val focusedItem = MutableStateFlow<FocusedItem?>(null)

    /** The focused item, null before the first focus event. */
    val itemFlow = focusedItem.asStateFlow()

    /**
     * Replaced as a whole on each reloadData call, never edited in place.
     */
    private val listItems: MutableStateFlow<List<CatalogDetailJSON.Entry>> = MutableStateFlow(emptyList())

    val listItem = listItems.asStateFlow()

    /**
     * インフォメーションページが表示が押されてる時の処理
     */
    fun onClickInfo() {
        d(TAG, "[onClickInfo]")
        callback?.changeInfoView()
    }

    /**
     * シェアボタンが押された時の処理
     */
    fun onClickShare() {
        d(TAG, "[onClickShare]")
        // A focused entry is required, but shareUrl is passed as is, even when it is an empty
        // string.
        entry?.let {
            callback?.openShareDialog(shareUrl, it)
        }
    }

    /**
     * メールリンク選択時にメールアプリ起動するコールバック
     *
     * @param link リンクオブジェクト
     * @param label リンクの名前
     */
    override fun openMail(link: YLLink, label: String) {
        d(TAG, "[openMail] link=$link, label=$label")
        callback?.openMail(link, label)
    }

    /**
     * 電話リンク選択時に電話アプリを起動するコールバック
     *
     * @param context コンテキスト
     * @param link リンクオブジェクト
     * @param label リンクの名前
     */
    override fun openTel(context: Context, link: YLLink, label: String) {
        d(TAG, "[openTel] context=$context, link=$link, label=$label")
        callback?.openTel(context, link, label)
    }

    /**
     * Web リンク選択時にブラウザを起動するコールバック
     *
     * @param link リンクオブジェクト
     * @param label リンクの名前
     */
    override fun openWeb(link: YLLink, label: String) {
        d(TAG, "[openWeb] link=$link, label=$label")
        callback?.openWeb(link, label)
    }

    /**
     * 商品詳細画面の遷移
     */
    override fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry) {
        d(TAG, "[productDetailItemDidClick] entry=$entry")

        callback?.productDetailItemDidClick(entry)
    }

    /**
     * フォーカスされたアイテムとシェアURLの設定
     *
     * @param entry フォーカスされたアイテム
     * @param detailItemCount 商品詳細画面のアイテム数
     */
    override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int) {
        d(TAG, "[productDetailItemDidFocus] entry=$entry, detailItemCount=$detailItemCount")
        // State is updated before the callback runs, so a callback that reads entry, itemFlow or
        // shareUrl sees the newly focused item.
        this.entry = entry
        focusedItem.value = FocusedItem(entry, detailItemCount)

        // Takes the href of the first link whose title matches either cart label. For example,
        // links [{title "購入する", href "h1"}] give "h1". Null links, no matching title, or a
        // matching link with a null href all give "".
        shareUrl = entry.link?.firstOrNull {
            it.title == CART_ICON_LABEL || it.title == CART_TEXT_LABEL
        }?.href ?: ""

        callback?.productDetailItemDidFocus(entry, detailItemCount)
    }

    /**
     * 商品詳細画面が読み込まれた時, 上部に表示するタイトルの設定
     *
     * @param title 上部に表示するタイトル
     * @param urString 読み込まれたURL
     * @param entries 商品詳細画面の中表示されているアイテムのlist
     */
    override fun productDetailItemDidLoad(title: String, urString: String, entries: List<CatalogDetailJSON.Entry>?) {
        d(TAG, "[productDetailItemDidLoad] urString=$urString, entries=$entries")

        // The title is set even when entries is null.
        navigationTitleState.value = title

        // Null entries are passed on as an empty list, so the callback always receives a non-null
        // list.
        callback?.productDetailItemDidLoad(urString, entries ?: emptyList())
    }

    /**
     * Chooses the source from the "list_items" argument. When it is empty, the tab entry is
     * converted to a CatalogDetailJSON.Entry by serializing it to JSON and parsing it back, and
     * paging is disabled. Otherwise the JSON array is parsed and paging is enabled. Malformed JSON
     * in either branch throws from Gson and is not caught here.
     */
    fun reloadData(args: Bundle, tabbarEntry: YLEntry) {
        d(TAG, "[reloadData] args=$args, tabbarEntry=$tabbarEntry")

        // 一覧から渡されたアイテムのJSON。無い場合は空文字
        val listItemsJson = args.getString("list_items", "")

        val entries: List<CatalogDetailJSON.Entry> = if (listItemsJson.isEmpty()) {
            // フィード指定なし
            enablePaging = false

            // タブのエントリを JSON 経由で CatalogDetailJSON.Entry に変換する
            val str = YLGsonUtil.gson().toJson(tabbarEntry)
            val entry = YLGsonUtil.gson().fromJson(str, CatalogDetailJSON.Entry::class.java)

            // If parsing yields null, the !! throws before listItems is touched.
            listOf(entry!!)
        } else {
            // The anonymous TypeToken subclass keeps the List<Entry> element type at runtime,
            // which Gson needs in order to build Entry objects instead of maps.
            val listItemsType = object : TypeToken<List<CatalogDetailJSON.Entry>>() {}.type
            YLGsonUtil.gson().fromJson<List<CatalogDetailJSON.Entry>>(listItemsJson, listItemsType).apply {
                // 一覧から渡されたアイテムはページングを有効にする
                enablePaging = true
            }
        }

        // toList copies the entries into a new list, so later changes to the parsed list do not
        // reach the state.
        listItems.value = entries.toList()
    }

    /**
     * 商品詳細画面のコールバック
     */
    @VisibleForTesting
    interface Callback {
        /**
         * 情報が開く方法
         */
        fun changeInfoView()

        /**
         * シェアダイヤログを開く方法
         *
         * @param shareUrl シェアのURL
         * @param entry 現在表示されているアイテムのCatalogDetailJSON.Entryデータ
         */
        fun openShareDialog(shareUrl: String, entry: CatalogDetailJSON.Entry)

        /**
         * 商品詳細画面の遷移
         *
         * @param entry
         */
        fun productDetailItemDidClick(entry: CatalogDetailJSON.Entry)

        /**
         * 商品詳細画面をスクロールした際のイベント処理
         *
         * @param entry フォーカスされたアイテム
         * @param detailItemCount 商品詳細画面のアイテム数
         */
        fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, detailItemCount: Int)

        /**
         * 商品詳細画面が読み込まれた時, 処理
         *
         * @param urlString 読み込まれたURL
         * @param entries 商品詳細画面の中表示されているアイテムのlist
         */
        fun productDetailItemDidLoad(urlString: String, entries: List<CatalogDetailJSON.Entry>)

        /**
         * メールリンク選択時にメールアプリ起動するコールバック
         *
         * @param link リンクオブジェクト
         * @param label リンクの名前
         */
        fun openMail(link: YLLink, label: String)

        /**
         * 電話リンク選択時に電話アプリを起動するコールバック
         *
         * @param context コンテキスト
         * @param link リンクオブジェクト
         * @param label リンクの名前
         */
        fun openTel(context: Context, link: YLLink, label: String)

        /**
         * Web リンク選択時にブラウザを起動するコールバック
         *
         * @param link リンクオブジェクト
         * @param label リンクの名前
         */
        fun openWeb(link: YLLink, label: String)
    }

    companion object {
        private const val TAG = "YLProductDetailViewModel"

        /**
         * A link titled with either of these labels is treated as the cart link, and its href
         * becomes the share URL.
         */
        const val CART_ICON_LABEL = "80-shopping-cart.png"
        const val CART_TEXT_LABEL = "購入する"
    }
}
