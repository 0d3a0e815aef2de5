/*
 * Loads the search settings for functionId and publishes the result in searchSettings.
 */
package websearch

import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel

private suspend fun WebSearchInputViewModel.fetchSearchSettings() {
    val result = webSearchSettingsUseCase(functionId)
    searchSettings.value = result
}
