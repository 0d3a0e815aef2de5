package websearch

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel

/**
 * Delete a search history item.
 *
 * @param keyword The keyword to delete
 */
private suspend fun WebSearchInputViewModel.deleteSearchHistoryItem(keyword: String) {
    // A failed delete is only logged as a warning; the caller gets no error and nothing is
    // retried.
    deleteSearchHistoryUseCase.deleteKeyword(functionId, keyword)
        .onFailure { throwable ->
            LogInstrumentation.w(WebSearchInputViewModel.TAG, "[deleteHistoryItem] Failed to delete search history", throwable)
        }
}
