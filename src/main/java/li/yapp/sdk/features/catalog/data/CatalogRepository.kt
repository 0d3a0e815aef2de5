/*
 * Turns the remote data source's results into Result values. Catalog JSON is mapped to the
 * CatalogData entity inside its Cacheable wrapper, while detail JSON passes through unmapped.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogMapper
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

class CatalogRepository(
    private val remoteDataSource: CatalogRemoteDataSource,
    private val mapper: CatalogMapper,
) {

    suspend fun fetchCatalog(url: String): Result<Cacheable<CatalogData>> =
        try {
            Result.success(remoteDataSource.fetchCatalog(url).map { mapper.mapToEntity(it) })
        } catch (e: Exception) {
            // Any exception from fetching or mapping becomes Result.failure instead of being
            // thrown, so callers must check the Result.
            Result.failure(e)
        }

    suspend fun fetchCatalogDetail(url: String): Result<Cacheable<CatalogDetailJSON>> =
        try {
            Result.success(remoteDataSource.fetchCatalogDetail(url))
        } catch (e: Exception) {
            Result.failure(e)
        }

}
