/*
 * Fetches catalog and catalog detail JSON through YLService for a given URL and wraps each
 * response with cacheableData. Errors are not caught here and reach the caller.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON

class CatalogRemoteDataSource(
    private val service: YLService,
) {

    suspend fun fetchCatalog(url: String): Cacheable<CatalogJSON> =
        service.getCatalog(url).cacheableData()

    suspend fun fetchCatalogDetail(url: String): Cacheable<CatalogDetailJSON> =
        service.getCatalogDetail(url).cacheableData()

}
