/*
 * Collects the fragment's view-model uiState through a fresh UiStateCollector, suspending for as
 * long as that collection runs.
 */
package app.welrotix

import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment

class UiStateSubscriber(private val fragment: YLRedirectFragment) {
    suspend fun subscribe() {
        val uiState = fragment.viewModel.uiState
        val collector = UiStateCollector(fragment)
        uiState.collect(collector)
    }
}
