/*
 * Restarts design-settings observation each time the fragment reaches STARTED and cancels it when
 * the fragment falls below that state.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun YLCustomDetailFragment.repeatOnStartedFragmentState() {
    this@repeatOnStartedFragmentState.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeDesignSettings()
    }
}
