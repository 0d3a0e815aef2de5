/*
 * Domain entry for the legal list: it passes the URL to LegalRepository and returns the Result
 * unchanged.
 */
package li.yapp.sdk.features.legal.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.legal.data.LegalRepository
import li.yapp.sdk.features.legal.domain.entity.LegalData

class LegalUseCase(private val repository: LegalRepository) {

    suspend fun getLegalData(url: String): Result<Cacheable<LegalData>> =
        repository.getLegalData(url)
}
