/*
 * Gson reads this search result, using SerializedName for snake_case keys. Prices arrive only as
 * display text, so no amounts are parsed or computed here.
 */
package li.yapp.sdk.features.ecconnect.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * EcConnect の商品検索 API (products) のレスポンス
 *
 * @property cartUrl カート画面の URL
 * @property countText 件数の表示文字列
 * @property count 件数
 * @property favoriteId お気に入り ID の接頭辞 (商品 ID を続けてお気に入り ID にする)
 * @property taxText 価格に添える税表示
 * @property isDetailWebView 商品詳細を WebView で開くか
 * @property products 商品の一覧
 */
@Keep
data class ProductListResponse(
    @SerializedName("cart_url") val cartUrl: String,
    @SerializedName("count_text") val countText: String,
    val count: Int,
    @SerializedName("favorite_id") val favoriteId: String,
    @SerializedName("tax_text") val taxText: String,
    @SerializedName("is_detail_webview") val isDetailWebView: Boolean,
    val products: List<Product>,
) {
    /**
     * ProductResponse reuses this type for related products; salePrice and webViewUrl are its only
     * nullable fields.
     */
    @Keep
    data class Product(
        val id: String,
        val name: String,
        @SerializedName("brand_name") val brandName: String,
        val price: Price,
        @SerializedName("sale_price") val salePrice: Price?,
        val status: Status,
        val stock: Stock,
        val thumbnail: String,
        @SerializedName("webview_url") val webViewUrl: String?,
    )

    @Keep
    data class Price(
        val text: String,
    )

    /**
     * The two flags are independent, so a product can be new and on sale at once.
     */
    @Keep
    data class Status(
        @SerializedName("is_new") val isNew: Boolean,
        @SerializedName("is_sale") val isSale: Boolean,
    )

    /**
     * Quantity is the only stock field, and nothing here treats zero specially.
     */
    @Keep
    data class Stock(
        val quantity: Int,
    )
}
