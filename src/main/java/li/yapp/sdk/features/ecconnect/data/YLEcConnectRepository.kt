/*
 * Builds EcConnect API URLs from a base URL and a component ID, then fetches them through the
 * remote data source. Appearance responses are mapped to domain entities, and query-param
 * responses are reduced to their queryparams field. Product detail and product list responses are
 * returned as they arrive. A failed request stays a failed Result.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.ProductListResponse
import li.yapp.sdk.features.ecconnect.data.api.ProductResponse
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.Appearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * EcConnect機能の各種ユースケースをまとめたクラス
 */
internal class YLEcConnectRepository(
    private val remoteDataSource: YLEcConnectRemoteDataSource,
    private val appearanceMapper: AppearanceMapper,
) {
    suspend fun getAppearance(
        baseUrl: String,
        componentId: String,
    ): Result<Appearance> {
        // With baseUrl "B" and componentId "12", this gives
        // "B/api/v1.1/tab/ecconnect/12/appearance". A baseUrl ending in '/' would produce a double
        // slash.
        val url: String = "$baseUrl/api/v1.1/tab/ecconnect/${componentId}/appearance"
        // Result.map runs the mapper only on success. An exception thrown inside the mapper is not
        // caught by map and reaches the caller.
        return remoteDataSource.requestAppearance(url).map { response -> appearanceMapper.mapToEntity(response) }
    }

    suspend fun getProductDetail(
        baseUrl: String,
        componentId: String,
        productId: String,
    ): Result<ProductResponse> {
        // productId goes in unescaped after REQUEST_PRODUCT_PATH, giving
        // ".../12/product/{productId}".
        val url: String = "$baseUrl/api/v1.1/tab/ecconnect/${componentId}/$REQUEST_PRODUCT_PATH/${productId}"
        return remoteDataSource.requestProductDetail(url)
    }

    suspend fun getQueryParams(
        baseUrl: String,
        componentId: String,
    ): Result<QueryParamInfo> {
        val url: String = "$baseUrl/api/v1.1/tab/ecconnect/${componentId}/queryparams/v3"
        return remoteDataSource.requestQueryParams(url).map { response -> response.queryparams }
    }

    suspend fun searchProducts(
        baseUrl: String,
        componentId: String,
        query: String,
    ): Result<ProductListResponse> {
        val url: String = "$baseUrl/api/v1.1/tab/ecconnect/${componentId}/products"
        // requestProductList joins the query to this URL with '?'.
        return remoteDataSource.requestProductList(url, query)
    }

    companion object {
        const val REQUEST_PRODUCT_PATH = "product"
    }
}
