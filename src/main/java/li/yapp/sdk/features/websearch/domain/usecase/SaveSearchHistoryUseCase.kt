/*
 * Saves a search keyword for a function ID through the history repository, which skips blank
 * keywords and trims the rest.
 */
package li.yapp.sdk.features.websearch.domain.usecase

import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository

class SaveSearchHistoryUseCase(
    private val repository: WebSearchHistoryRepository
) {
    suspend operator fun invoke(functionId: FunctionId, keyword: String) =
        repository.saveHistory(functionId, keyword)
}
