/*
 * Applies each status emitted by the photo view model to the asset fragment. Initial and loading
 * do nothing. Success refills the pager adapter and scrolls to the start index. Error shows an
 * error view whose buttons run PhotoAssetAction codes 2 (hide error and reload) and 3 (back).
 */
package app.photo

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

internal class PhotoAssetStatusCollector(private val fragment: YLPhotoAssetFragment): FlowCollector<YLPhotoDetailViewModel.Status> {
    override suspend fun emit(value: YLPhotoDetailViewModel.Status) {
        when (value) {
            is YLPhotoDetailViewModel.Status.Initial, is YLPhotoDetailViewModel.Status.Loading -> {
            }
            is YLPhotoDetailViewModel.Status.Success -> {
                fragment.apply {
                    updateNavigationTitle(value.data.title)
                    adapter?.run {
                        val cells = value.data.cells.toMutableList()
                        // Short lists are padded before the threefold repeat below: one cell a
                        // becomes a,a,a and two cells a,b become a,b,a,b. One cell thus yields 9
                        // pages, two yield 12 and three yield 9, while an empty list stays empty.
                        when (value.data.cells.size) {
                            1 -> {
                                cells.add(value.data.cells[0])
                                cells.add(value.data.cells[0])
                            }
                            2 -> {
                                cells.add(value.data.cells[0])
                                cells.add(value.data.cells[1])
                            }
                        }
                        this.cells = ArrayList()
                        repeat(3) { cells.forEach { item -> this.cells.add(item) } }
                    }
                    adapter?.notifyDataSetChanged()
                    // The unpadded cell list goes to scrollToCurrent, not the adapter's expanded
                    // list.
                    scrollToCurrent(value.data.cells, fragment.startIndex)
                }
            }
            is YLPhotoDetailViewModel.Status.Error -> {
                fragment.showErrorView(value.errorType, ErrorActionType.fromErrorType(value.errorType, { PhotoAssetAction(fragment,
                    2
                ).invoke() }, { PhotoAssetAction(fragment, 3).invoke() }))
            }
        }
    }
}
