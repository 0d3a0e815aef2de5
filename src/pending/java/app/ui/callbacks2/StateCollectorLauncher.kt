/*
 * While the view lifecycle is STARTED or later, passes each state value from the view model to a
 * UiStateCollector. The call suspends until that lifecycle is destroyed.
 */
package app.ui.callbacks2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment

class StateCollectorLauncher(private val fragment: YLNotificationFragment) {
    suspend fun launch() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        lifecycleOwner.repeatOnLifecycle(state) {
            fragment.viewModel.state.collect(UiStateCollector(fragment))
        }
    }
}
