/*
 * Applies each video view-model status to the fragment's views: loading shows the loading screen,
 * success fills the list, and an error shows an error view. The body runs with the fragment as
 * receiver, so binding, adapter and the helper calls all act on that fragment.
 */
package video

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel

internal class VideoStatusCollector(val videoFragment: YLVideoFragment) : FlowCollector<YLVideoViewModel.Status> {

    override suspend fun emit(value: YLVideoViewModel.Status): Unit = with(videoFragment){
        when (value) {
            // The initial status leaves every view unchanged.
            YLVideoViewModel.Status.Initial -> Unit
            YLVideoViewModel.Status.Loading -> {
                binding.loadingScreen.isVisible = true
            }
            is YLVideoViewModel.Status.Success -> {
                // The loading screen is hidden before the list is filled, and again on error, so
                // it never stays over either result.
                binding.loadingScreen.isVisible = false
                with(value.data) {
                    sendScreenTrackingForVideoWindow(title, id)
                    // A null title gives an empty navigation title.
                    updateNavigationTitle(title ?: "")
                    // A new adapter is built on every success and stored on the fragment before it
                    // is attached, so row taps reach the fragment's onItemClick.
                    adapter = VideoListAdapter(
                        requireActivity(),
                        this,
                        designSettings
                    ) { _, videoContent ->
                        onItemClick(videoContent)
                    }

                    binding.list.adapter = adapter
                }
            }
            is YLVideoViewModel.Status.Error -> {
                binding.loadingScreen.isVisible = false
                // The error type and both a reload and an update callback are passed to
                // ErrorActionType.fromErrorType to build the error view's action.
                showErrorView(value.errorType, ErrorActionType.fromErrorType(
                    value.errorType,
                    { reloadVideoList() },
                    { updateVideoList() }
                ))
            }
        }
    }
}
