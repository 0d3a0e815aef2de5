/*
 * Saves the trimmed search keyword to history for functionId and logs a warning when saving fails.
 */
package websearch

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel

/**
 * Save search history.
 */
private suspend fun WebSearchResultViewModel.saveSearchHistory() {
    // Trimming keeps surrounding whitespace out of stored keywords.
    val trimmed = searchKeyword.trim()

    saveSearchHistoryUseCase(functionId, trimmed)
        .onFailure { e ->
            LogInstrumentation.w(WebSearchResultViewModel.TAG, "[saveSearchHistory] Failed to save search history", e)
        }
}
