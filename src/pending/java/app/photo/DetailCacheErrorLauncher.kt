/*
 * Collects the detail view model's cache-error events into an ErrorEventCollector, tagged kind 2,
 * whenever the fragment is STARTED.
 */
package app.photo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.callbacks2.ErrorEventCollector
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment

internal class DetailCacheErrorLauncher(private val fragment: YLPhotoDetailFragment) {

    /**
     * Suspends until the lifecycle is destroyed.
     */
    suspend fun start() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.showCacheError.collect(
                ErrorEventCollector(fragment, 2)
            )
        }
    }
}
