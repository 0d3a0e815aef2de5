/*
 * Applies each status of the photo detail view model to its fragment. Loading does nothing.
 * Success updates the title, square-image mode and list, then sends screen tracking with the title
 * and id. Error shows an error view.
 */
package app.photo

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

class PhotoDetailStatusCollector(private val fragment: YLPhotoDetailFragment): FlowCollector<YLPhotoDetailViewModel.Status> {
    override suspend fun emit(value: YLPhotoDetailViewModel.Status) {
        when (value) {
            is YLPhotoDetailViewModel.Status.Loading -> {
            }
            is YLPhotoDetailViewModel.Status.Success -> {
                fragment.apply {
                    updateNavigationTitle(value.data.title)
                    adapter?.setUseSquareImage(value.data.isSquare)
                    adapter?.submitList(value.data.cells)
                    sendScreenTrackingForPhotoMaster(value.data.title, value.data.id)
                }
            }
            is YLPhotoDetailViewModel.Status.Error -> {
                // PhotoDetailAction instances serve directly as the callbacks: code 1 hides the
                // error and reloads, and code 2 presses back.
                fragment.showErrorView(value.errorType, ErrorActionType.fromErrorType(value.errorType, PhotoDetailAction(fragment, 1), PhotoDetailAction(fragment, 2)))
            }
        }
    }
}
