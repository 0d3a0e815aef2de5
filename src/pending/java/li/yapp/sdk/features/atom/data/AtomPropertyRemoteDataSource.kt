/*
 * Fetches atom property data by its id from the service and passes the response to
 * handleResponseWithCacheable, which yields the Cacheable result.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.model.api.YLService

class AtomPropertyRemoteDataSource(
    private val service: YLService,
) {
    suspend fun request(propertyId: String): Cacheable<AtomPropertyJSON> {
        return handleResponseWithCacheable(service.getAtomProperty(propertyId))
    }
}
