/*
 * Fetches an atom layout by its id from the service and returns the response as a Cacheable via
 * handleResponseWithCacheable.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.model.api.YLService

class AtomLayoutRemoteDataSource(
    private val service: YLService,
) {
    suspend fun request(layoutId: String): Cacheable<AtomLayoutJSON> {
        return handleResponseWithCacheable(service.getAtomLayout(layoutId))
    }
}
