package websearch

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel

/**
 * Send screen tracking to analytics.
 */
private suspend fun WebSearchInputViewModel.sendScreenTracking() {
    // Waits for the first loaded settings; nothing is sent if loading failed
    searchSettings.filterNotNull().first().onSuccess { settings ->
        analyticsManager.sendScreenTrackingForWebSearchInput(
            getApplication(),
            settings.analytics.screenName,
            settings.analytics.screenNameId
        )
    }
}
