/*
 * Applies each redirect UiState to the fragment: Content tries to show its location, while Error,
 * Empty, Loading and any Content that fails to show all clear the fragment's content.
 */
package app.welrotix

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel.UiState

class UiStateCollector(private val fragment: YLRedirectFragment) : FlowCollector<UiState> {
    override suspend fun emit(state: UiState) {
        when (state) {
            is UiState.Content -> {
                // Falls back to the router when the content cannot be shown
                val exception = fragment.setContent(state.location).exceptionOrNull()
                // Content is cleared before redirectByRouter runs, and a successful setContent
                // leaves everything untouched.
                if (exception != null) {
                    fragment.clearContent()
                    fragment.redirectByRouter(state.location)
                }
            }
            is UiState.Error -> { fragment.clearContent() }
            is UiState.Empty -> { fragment.clearContent() }
            is UiState.Loading -> { fragment.clearContent() }
        }
    }
}
