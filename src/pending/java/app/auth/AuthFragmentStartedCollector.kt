package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment

/** Collects [YLAuthFragment.getViewModel] `uiState` at `STARTED` lifecycle state on the
 *  fragment's viewLifecycleOwner and passes it to an [AuthStateCollector]. */
suspend fun collectAuthFragmentStarted(fragment: YLAuthFragment) {
    // Tied to the view lifecycle, so collection ends with the view and restarts for a new one.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.getViewModel().uiState.collect(AuthStateCollector(fragment))
    }
}
