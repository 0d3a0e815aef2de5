/*
 * Fetches an atom layout by id and turns the service response into a Cacheable through the
 * cacheableData extension.
 */
package li.yapp.sdk.features.atom.data.api.datasource

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON

class AtomLayoutRemoteDataSource(private val service: YLService) {
    suspend fun request(id: String): Cacheable<AtomLayoutJSON> =
        service.getAtomLayout(id).cacheableData()
}
