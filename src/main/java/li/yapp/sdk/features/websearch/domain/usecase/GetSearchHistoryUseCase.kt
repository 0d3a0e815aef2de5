/*
 * Returns a function's search history as a Result wrapping a Flow, so callers collect updates
 * rather than one list.
 */
package li.yapp.sdk.features.websearch.domain.usecase

import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository

class GetSearchHistoryUseCase(
    private val repository: WebSearchHistoryRepository
) {
    operator fun invoke(functionId: FunctionId) =
        repository.getHistoryByFunctionId(functionId)
}
