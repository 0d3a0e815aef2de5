/*
 * Collects cache error types from the fragment's view model while it is resumed. Collection
 * restarts on each resume and is cancelled when the fragment leaves that state.
 */
package video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment

internal suspend fun YLVideoFragment.LifecycleCacheErrorCollector() {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.cacheErrorType.collect(UiUpdateCollector(this@LifecycleCacheErrorCollector))
    }
}
