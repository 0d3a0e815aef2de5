/*
 * Turns repository product search results into list cells ready for display. Both search methods
 * call the repository with the same arguments and build cells through convertToCellList.
 * searchGoodsList also wraps the cells with the cart URL, count and a screen name id, while
 * addSearchGoodsList returns only the cells. A repository failure is returned as it is, and no
 * cells are built in that case. getQueryParams passes straight through to the repository.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.data.api.ProductListResponse
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectListData

internal class YLEcConnectListUseCase(
    private val repository: YLEcConnectRepository,
) {
    private val listTitle = ""
    private val listSubtitle = ""

    suspend fun searchGoodsList(
        keyword: String,
        sortId: String,
        selectedFilterIds: String,
        callback: YLEcConnectCell.Callback,
    ): Result<YLEcConnectListData> {
        // getOrElse with a non-local return ends the method early on failure, so the code below
        // only ever sees a successful response.
        val searchResult = repository.searchProducts(keyword, sortId, selectedFilterIds).getOrElse { return Result.failure(it) }
        val displayCellList: List<YLEcConnectCell> = convertToCellList(searchResult, listTitle, listSubtitle, callback)

        // screenNameId is favoriteId with its last character removed: "abc1" becomes "abc", and an
        // empty favoriteId stays empty.
        return Result.success(
            YLEcConnectListData(
                cartUrl = searchResult.cartUrl,
                countText = searchResult.countText,
                count = searchResult.count,
                itemList = displayCellList,
                screenNameId = searchResult.favoriteId.dropLast(1),
            )
        )
    }

    suspend fun addSearchGoodsList(
        keyword: String,
        sortId: String,
        selectedFilterIds: String,
        callback: YLEcConnectCell.Callback,
    ): Result<List<YLEcConnectCell>> {
        // Same search as searchGoodsList, but it returns only the cells, without the cart URL,
        // counts or screen name.
        val searchResult = repository.searchProducts(keyword, sortId, selectedFilterIds).getOrElse { return Result.failure(it) }
        val displayCellList: List<YLEcConnectCell> = convertToCellList(searchResult, listTitle, listSubtitle, callback)
        return Result.success(displayCellList)
    }

    suspend fun getQueryParams(keyword: String, sortId: String): Result<QueryParamInfo> = repository.getQueryParams(keyword, sortId)

    // region private
    private fun convertToCellList(searchResult: ProductListResponse, title: String, subtitle: String, callback: YLEcConnectCell.Callback) =
        searchResult.products.map { productInfo ->
            val priceText = if (productInfo.salePrice != null && productInfo.status.isSale) {
                // The sale price is used only when it is present and the status marks the product
                // as on sale; otherwise the regular price is shown even if a sale price exists.
                productInfo.salePrice.text
            } else {
                productInfo.price.text
            }
            // Every cell gets the response-wide tax text and detail mode. favoriteItemId is
            // favoriteId with the product id appended. Stock counts as available only for a
            // quantity above zero.
            YLEcConnectCell(
                id = productInfo.id,
                goodsTitle = productInfo.name,
                brandTitle = productInfo.brandName,
                priceText = priceText,
                priceTaxText = searchResult.taxText,
                imageUrl = productInfo.thumbnail,
                isNew = productInfo.status.isNew,
                isSale = productInfo.status.isSale,
                isStockAvailable = productInfo.stock.quantity > 0,
                favoriteItemId = searchResult.favoriteId + productInfo.id,
                title = title,
                subtitle = subtitle,
                isWebView = searchResult.isDetailWebView,
                webViewUrl = productInfo.webViewUrl,
                callback = callback,
            )
        }
    // endregion

    companion object
}
