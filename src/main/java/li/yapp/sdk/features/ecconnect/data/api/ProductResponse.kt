/*
 * Product detail result read by Gson. It reuses Price, Status and Stock from ProductListResponse
 * and lists related products as ProductListResponse.Product, so changing those shared types
 * changes both responses.
 */
package li.yapp.sdk.features.ecconnect.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * EcConnect の商品詳細 API (product/{id}) のレスポンス
 *
 * @property favoriteId お気に入り ID の接頭辞 (商品 ID を続けてお気に入り ID にする)
 * @property colorVariations カラー違いの商品
 * @property sizeVariations サイズ違いの商品
 * @property relatedProducts 関連商品
 */
@Keep
data class ProductResponse(
    val product: Product,
    @SerializedName("cart_url") val cartUrl: String,
    @SerializedName("cart_add_url") val cartAddUrl: String,
    @SerializedName("tax_text") val taxText: String,
    @SerializedName("favorite_id") val favoriteId: String,
    @SerializedName("color_variations") val colorVariations: List<Variation>?,
    @SerializedName("size_variations") val sizeVariations: List<Variation>?,
    @SerializedName("related_products") val relatedProducts: List<ProductListResponse.Product>?,
) {
    /**
     * Unlike the list Product, this one has no thumbnail or webViewUrl, but carries images, texts
     * and variation labels, all nullable.
     */
    @Keep
    data class Product(
        val id: String,
        val name: String,
        @SerializedName("brand_name") val brandName: String,
        val price: ProductListResponse.Price,
        @SerializedName("sale_price") val salePrice: ProductListResponse.Price?,
        val status: ProductListResponse.Status,
        val stock: ProductListResponse.Stock,
        val images: List<Image>?,
        val comment: String?,
        val caution: String?,
        @SerializedName("color_label") val colorLabel: String?,
        @SerializedName("size_label") val sizeLabel: String?,
    )

    /**
     * priority is stored as received; nothing in this file orders images by it.
     */
    @Keep
    data class Image(
        val url: String,
        val priority: Int,
    )

    /**
     * productId names the variant product and quantity holds its stock; thumbnail may be null.
     */
    @Keep
    data class Variation(
        @SerializedName("product_id") val productId: String,
        val label: String,
        val thumbnail: String?,
        val quantity: Int,
    )
}
