/*
 * While the fragment's view lifecycle is at least STARTED, collects the view model's empty-message
 * color into an ErrorEventCollector built with index 0. Collection restarts each time the
 * lifecycle returns to STARTED.
 */
package app.ui.callbacks2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment

class EmptyMessageCollectorLauncher(private val fragment: YLNotificationFragment) {
    suspend fun launch() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        lifecycleOwner.repeatOnLifecycle(state) {
            fragment.viewModel.emptyMessageColor.collect(ErrorEventCollector(fragment, 0))
        }
    }
}
