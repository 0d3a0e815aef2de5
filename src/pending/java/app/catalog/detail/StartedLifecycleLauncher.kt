/*
 * Runs design-settings collection each time the fragment reaches STARTED and cancels it when the
 * fragment falls below that state. launch suspends until the lifecycle is destroyed.
 */
package app.catalog.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment

class StartedLifecycleLauncher(
    private val fragment: YLProductDetailFragment
) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DesignSettingsCollector(fragment).collectDesignSettings()
        }
    }
}
