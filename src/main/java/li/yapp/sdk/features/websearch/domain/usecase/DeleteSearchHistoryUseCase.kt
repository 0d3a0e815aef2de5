/*
 * Deletes search history for a function ID, either one keyword or all of it, each by delegating to
 * the history repository.
 */
package li.yapp.sdk.features.websearch.domain.usecase

import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository

class DeleteSearchHistoryUseCase(
    private val repository: WebSearchHistoryRepository
) {
    suspend fun deleteKeyword(functionId: FunctionId, keyword: String) =
        repository.deleteHistory(functionId, keyword)

    suspend fun deleteAll(functionId: FunctionId) =
        repository.deleteAllHistory(functionId)
}
