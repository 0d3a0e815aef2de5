/*
 * Passes book detail requests straight to the repository and returns its Result-wrapped Cacheable
 * JSON unchanged.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository

class BookDetailUseCase(private val repository: BookDetailRepository) {

    /**
     * No mapping or error handling happens here; failures stay inside the returned Result.
     */
    suspend fun fetchBookDetailJSON(functionId: String, bookId: String): Result<Cacheable<YLBookDetailJSON>> {
        return repository.fetchBookDetailJSON(functionId, bookId)
    }
}
