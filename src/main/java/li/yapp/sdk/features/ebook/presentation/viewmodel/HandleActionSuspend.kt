/*
 * Applies one reader action to BookReaderViewModel, using a Loaded snapshot taken before the call.
 * Page changes and finishing write that snapshot, copied or replaced, into the model's state flow.
 * Download and grid-list actions hand off to model methods.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel.Action
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel.State

internal class HandleActionSuspend(
    private val action: Action,
    private val model: BookReaderViewModel,
    private val loaded: State.Loaded,
) {
    /** ブックのアクション */
    suspend operator fun invoke() {
        when (action) {
            is Action.ChangePage -> {
                // This copies the snapshot instead of re-reading _state, so anything changed in
                // the state after the snapshot was taken is overwritten.
                this.model._state.value = this.loaded.copy(selectedPosition = action.position)
            }
            Action.Download -> {
                this.model.downloadFileToLocal()
            }
            Action.Finish -> {
                // The position comes from the snapshot. It is saved before the state is replaced
                // by Finished.
                this.model.useCase.savePosition(this.loaded.pageData, this.loaded.selectedPosition)
                this.model._state.value = State.Finished
            }
            Action.None -> {
                /* do nothing */
            }
            Action.ShowGridList -> {
                this.model.updateScreen(BookReaderScreenType.GRID_LIST)
            }
        }
    }
}
