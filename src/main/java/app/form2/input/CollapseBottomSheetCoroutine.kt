/*
 * Suspends to send a Collapse action with no message on the item's bottom-sheet channel, or
 * returns when no channel exists.
 */
package app.form2.input

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal suspend fun InputSelectComponentItem.collapseBottomSheet() {
    val action = bottomSheetActionChannel ?: return
    action.send(Form2ViewModel.BottomSheet.Action.Collapse())
}
