/*
 * Runs each EcConnect request on the service inside runCatching. Any exception thrown by a request
 * comes back as a failed Result instead of reaching the caller. Each method takes a full URL that
 * the caller has already built.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.AppearanceResponse
import li.yapp.sdk.features.ecconnect.data.api.ProductListResponse
import li.yapp.sdk.features.ecconnect.data.api.ProductResponse
import li.yapp.sdk.features.ecconnect.data.api.QueryParamsResponse
import li.yapp.sdk.model.api.YLService

/**
 * EcConnect関係のAPIリクエスト機能をまとめたクラス
 */
internal class YLEcConnectRemoteDataSource(
    private val service: YLService
) {
    suspend fun requestAppearance(url: String): Result<AppearanceResponse> = runCatching {
        service.requestEcConnectAppearance(url)
    }

    suspend fun requestProductDetail(url: String): Result<ProductResponse> = runCatching {
        service.requestEcConnectProduct(url)
    }

    /**
     * The query is appended after a '?' exactly as given. It must already be encoded, and url must
     * carry no query of its own. For example, url ".../products" with query "page=1" gives
     * ".../products?page=1".
     */
    suspend fun requestProductList(url: String, query: String): Result<ProductListResponse> = runCatching {
        service.requestEcConnectProductList("$url?$query")
    }

    suspend fun requestQueryParams(url: String): Result<QueryParamsResponse> = runCatching {
        service.requestEcConnectQueryParams(url)
    }

    companion object
}
