/*
 * Fetches atom properties by id. It throws an HttpException for a non-success status or a null
 * body, and otherwise wraps the body as cached when no network response was recorded, or as fresh
 * when one was.
 */
package li.yapp.sdk.features.atom.data.api.datasource

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import retrofit2.HttpException

class AtomPropertyRemoteDataSource(private val service: YLService) {
    suspend fun request(id: String): Cacheable<AtomPropertyJSON> {
        val response = service.getAtomProperty(id)
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw HttpException(response)
        }
        // A response without a network part was served from the HTTP cache
        return if (response.raw().networkResponse == null) {
            Cacheable.cacheValueOf(body)
        } else {
            Cacheable.valueOf(body)
        }
    }
}
