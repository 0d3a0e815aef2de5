/*
 * Holds one product cell of the list and routes its tap to exactly one callback method.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

/**
 * EcConnect の商品一覧の 1 セル
 *
 * @property id 商品 ID
 * @property goodsTitle 商品名
 * @property brandTitle ブランド名
 * @property priceText 表示する価格 (セール中はセール価格)
 * @property priceTaxText 税表示
 * @property imageUrl サムネイル画像の URL
 * @property isNew 新着か
 * @property isSale セール中か
 * @property isStockAvailable 在庫があるか
 * @property favoriteItemId お気に入り ID
 * @property isWebView 詳細を WebView で開くか
 * @property webViewUrl WebView で開く詳細の URL
 * @property isFavorite お気に入りに入っているか
 */
data class YLEcConnectCell(
    val id: String,
    val goodsTitle: String,
    val brandTitle: String,
    val priceText: String,
    val priceTaxText: String,
    val imageUrl: String,
    val isNew: Boolean,
    val isSale: Boolean,
    val isStockAvailable: Boolean,
    val favoriteItemId: String,
    val title: String,
    val subtitle: String,
    val isWebView: Boolean,
    val webViewUrl: String?,
    val callback: Callback,
    val isFavorite: Boolean = false,
) {
    /**
     * Implemented by the screen that owns the list; each onClick calls one of these.
     */
    interface Callback {
        fun openEcConnectDetail(productId: String)
        fun openEcConnectLiteDetail(url: String)
    }

    val hasStock: Boolean get() = isStockAvailable
    val favoriteId: String get() = favoriteItemId

    /** セルのタップで詳細を開く (WebView の指定があればその URL を開く) */
    fun onClick() {
        // Copied to a local so the null check smart-casts it. An isWebView cell with a null or
        // empty URL falls back to opening the detail by id.
        val url = webViewUrl
        if (isWebView && !url.isNullOrEmpty()) {
            callback.openEcConnectLiteDetail(url)
        } else {
            callback.openEcConnectDetail(id)
        }
    }
}
