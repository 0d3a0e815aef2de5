/*
 * Fetches a book layout from a URL through the service and returns it wrapped as Cacheable data.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.ebook.data.api.YLBookJSON

class BookRemoteDataSource(service: YLService) {

    private val api: YLService = service

    /**
     * Suspends until the request completes, then converts the response with cacheableData.
     */
    suspend fun fetchBookLayout(url: String): Cacheable<YLBookJSON> {
        return api.requestBookLayout(url).cacheableData()
    }
}
