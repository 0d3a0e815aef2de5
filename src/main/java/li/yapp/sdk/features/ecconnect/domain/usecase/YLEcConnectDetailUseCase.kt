/*
 * Fetches one product's detail from the repository and maps the response into
 * YLEcConnectDetailData for the detail screen. getProductDetail builds the main ProductDetailInfo,
 * turns the color and size variations into cells through toCells, and turns related products into
 * summaries through toSummary. The mapping in map runs only on success, so a failed fetch comes
 * back as the same Result.failure. Every variation cell shares the one owner callback passed in.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.data.api.ProductListResponse
import li.yapp.sdk.features.ecconnect.data.api.ProductResponse
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectDetailData
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell.Companion.VariationType

/**
 * 商品詳細を取得して画面のデータにする。失敗はそのまま Result.failure で返す。
 */
internal class YLEcConnectDetailUseCase(
    private val repository: YLEcConnectRepository,
) {
    /**
     * @param accountId EcConnect タブのコンポーネント ID
     * @param shopId API のベース URL
     * @param owner バリエーションのセルを選んだときに呼ばれる
     */
    suspend fun getProductDetail(
        accountId: String,
        shopId: String,
        productId: String,
        owner: YLEcConnectVariationCell.Callback,
    ): Result<YLEcConnectDetailData> =
        repository.getProductDetail(shopId, accountId, productId).map { response ->
            val product = response.product
            // Null comment, caution and labels become empty strings, and a null image list or
            // related list becomes empty, so the screen gets no nulls there; salePrice stays null
            // when there is no sale. favoriteId is the response's favoriteId with the product id
            // appended: "f_" and "123" give "f_123".
            YLEcConnectDetailData(
                product = ProductDetailInfo(
                    id = product.id,
                    name = product.name,
                    brandName = product.brandName,
                    price = ProductInfo.Price(product.price.text),
                    salePrice = product.salePrice?.let { ProductInfo.Price(it.text) },
                    status = ProductInfo.Status(product.status.isNew, product.status.isSale),
                    stock = ProductInfo.Stock(product.stock.quantity),
                    images = product.images.orEmpty().map { ProductInfo.Image(it.url, it.priority) },
                    comment = product.comment ?: "",
                    caution = product.caution ?: "",
                    color = product.colorLabel ?: "",
                    size = product.sizeLabel ?: "",
                ),
                favoriteId = response.favoriteId + product.id,
                cartUrl = response.cartUrl,
                cartAddUrl = response.cartAddUrl,
                taxText = response.taxText,
                colorVariationList = response.colorVariations.toCells(product.id, VariationType.COLOR, owner),
                sizeVariationList = response.sizeVariations.toCells(product.id, VariationType.SIZE, owner),
                variationList = response.relatedProducts.orEmpty().map { it.toSummary() },
            )
        }

    /**
     * Turns a variation list that may be null into cells, with null giving an empty list. A cell
     * is selected when its productId equals the shown product's id. For example, if the shown
     * product is "A1", variations "A1" and "A2" give one selected cell and one unselected cell.
     */
    private fun List<ProductResponse.Variation>?.toCells(
        productId: String,
        type: VariationType,
        owner: YLEcConnectVariationCell.Callback,
    ) = orEmpty().map {
        YLEcConnectVariationCell(
            variation = YLEcConnectVariationCell.Variation(it.productId, it.label, it.thumbnail, it.quantity),
            isSelected = it.productId == productId,
            type = type,
            callback = owner,
        )
    }

    /**
     * Keeps only the id, name, thumbnail, price, sale price and status of a related product;
     * salePrice stays null when the response has none.
     */
    private fun ProductListResponse.Product.toSummary() = ProductSummaryInfo(
        id = id,
        name = name,
        thumbnail = thumbnail,
        price = ProductInfo.Price(price.text),
        salePrice = salePrice?.let { ProductInfo.Price(it.text) },
        status = ProductInfo.Status(status.isNew, status.isSale),
    )
}
