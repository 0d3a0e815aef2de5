/*
 * Restarts web-view loading-state observation whenever the view lifecycle reaches STARTED,
 * cancelling it when the view stops; the call suspends until that lifecycle is destroyed.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun YLCustomDetailFragment.repeatOnStartedWebViewLoading() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeWebViewLoadingState()
    }
}
