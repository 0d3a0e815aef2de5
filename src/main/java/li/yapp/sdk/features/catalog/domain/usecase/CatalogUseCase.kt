/*
 * Thin pass-through to CatalogRepository for catalog list and detail fetches by URL. Results,
 * including failures and the cache wrapping, come back exactly as the repository returns them.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

class CatalogUseCase(
    private val repository: CatalogRepository
) {
    suspend fun fetchCatalog(url: String): Result<Cacheable<CatalogData>> {
        return repository.fetchCatalog(url)
    }

    suspend fun fetchCatalogDetail(url: String): Result<Cacheable<CatalogDetailJSON>> {
        return repository.fetchCatalogDetail(url)
    }
}
