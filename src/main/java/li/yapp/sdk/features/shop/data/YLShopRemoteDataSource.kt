/*
 * Fetches shop list and shop detail layouts for a given URL and query map through YLService, and
 * wraps each response with cacheableData into a Cacheable.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON

/**
 * ショップ一覧・詳細のAPI
 */
class YLShopRemoteDataSource(private val ylService: YLService) {

    /**
     * Errors from the service call reach the caller unchanged; YLShopRepository is the layer that
     * catches them.
     */
    suspend fun requestListLayout(url: String, queryMap: Map<String, String>): Cacheable<YLShopJSON> =
        ylService.requestShopListLayout(url, queryMap).cacheableData()

    suspend fun requestDetailLayout(url: String, queryMap: Map<String, String>): Cacheable<YLShopDetailJSON> =
        ylService.requestShopDetailLayout(url, queryMap).cacheableData()
}
