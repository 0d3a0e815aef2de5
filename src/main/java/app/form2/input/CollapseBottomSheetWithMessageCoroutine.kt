/*
 * Collapses the item's bottom sheet with a localized validation message attached, sent on the
 * bottom-sheet action channel.
 */
package app.form2.input

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

internal suspend fun InputSelectComponentItem.collapseBottomSheetWithMessage() {
    // Without a binding or context the message falls back to empty; the channel check only comes
    // afterwards.
    val msg = binding?.root?.context?.getString(R.string.form2_validation_error_message_select_max) ?: ""
    val action = bottomSheetActionChannel ?: return
    action.send(Form2ViewModel.BottomSheet.Action.Collapse(msg))
}
