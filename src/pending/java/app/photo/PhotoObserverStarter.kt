package app.photo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.callbacks2.ErrorEventCollector
import kotlinx.coroutines.launch
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment

internal class PhotoObserverStarter(
    private val fragment: YLPhotoFragment
) {

    suspend fun start() {
        // Cache errors are collected in their own launch, started first, because the
        // repeatOnLifecycle below suspends start() until the fragment's lifecycle is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.viewModel.showCacheError.collect(
                    ErrorEventCollector(fragment, 3)
                )
            }
        }
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.status.collect(
                PhotoStatusCollector(fragment)
            )
        }
    }
}
