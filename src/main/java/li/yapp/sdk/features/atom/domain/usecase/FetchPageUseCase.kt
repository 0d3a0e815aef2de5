/*
 * Use case that fetches a page by id through the repository.
 */
package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.GarriNoRepository
import li.yapp.sdk.features.atom.domain.entity.page.Page

/**
 * Loads the atom page with the given id (its layout and properties) from the server.
 */
class FetchPageUseCase(
    private val application: BaseApplication,
    private val garriNoRepository: GarriNoRepository,
) {
    /**
     * Passes id straight to the repository and returns its result unchanged, so callers handle
     * failure through the Result.
     */
    suspend operator fun invoke(id: String): Result<Cacheable<Page>> = garriNoRepository.fetch(id)
}
