/*
 * Reacts to each status of the photo list view model: a success with exactly one cell replaces the
 * list with a detail fragment for that cell, any other count, zero included, fills the list, title
 * and screen tracking, and an error shows an error view wired to PhotoFragmentCallback kinds 1
 * (hide error and reload) and 2 (back). Loading does nothing.
 */
package app.photo

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.navigationController
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel

internal class PhotoStatusCollector(
    private val fragment: YLPhotoFragment
) : FlowCollector<YLPhotoViewModel.Status> {

    override suspend fun emit(value: YLPhotoViewModel.Status) {
        when (value) {
            is YLPhotoViewModel.Status.Success -> {
                if (value.data.cells.size == 1) {
                    // 1つの場合は詳細を開く
                    val detailFragment = YLPhotoDetailFragment()
                    // Copies the list fragment's arguments so the detail sees them too, then adds
                    // the cell's link serialized to JSON and its title.
                    detailFragment.arguments = Bundle(fragment.arguments).apply {
                        putString("link", YLGsonUtil.gson().toJson(value.data.cells[0].link))
                        putString("NAVIGATION_TITLE", value.data.cells[0].title)
                    }
                    fragment.navigationController?.replaceFragment(detailFragment)
                } else {
                    fragment.updateNavigationTitle(value.data.title)
                    fragment.adapter?.submitList(value.data.cells)
                    fragment.sendScreenTrackingForPhotoAlbum(value.data.title, value.data.id)
                }
            }

            is YLPhotoViewModel.Status.Error -> {
                val errorType = value.errorType
                // ErrorActionType picks from the error type which of the two callbacks the error
                // view offers.
                val errorActionType = ErrorActionType.fromErrorType(
                    value.errorType,
                    PhotoFragmentCallback(fragment, 1),
                    PhotoFragmentCallback(fragment, 2)
                )
                fragment.showErrorView(errorType, errorActionType)
            }

            is YLPhotoViewModel.Status.Loading -> {
            }
        }
    }
}
