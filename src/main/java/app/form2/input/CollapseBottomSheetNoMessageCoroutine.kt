/*
 * Does the same as collapseBottomSheet: it sends a message-less Collapse action and is skipped
 * when the channel is null.
 */
package app.form2.input

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal suspend fun InputSelectComponentItem.collapseBottomSheetNoMessage(){
    val action = bottomSheetActionChannel ?: return
    action.send(Form2ViewModel.BottomSheet.Action.Collapse())
}
