/*
 * Fetches a book detail through the service for a function id and a book id, and returns the
 * response wrapped as Cacheable data.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON

class BookDetailRemoteDataSource(apiService: YLService) {

    private val api = apiService

    /**
     * Suspends until the request completes, then converts the response with cacheableData.
     */
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String): Cacheable<YLBookDetailJSON> {
        return api.requestBookDetail(functionId, bookId).cacheableData()
    }
}
