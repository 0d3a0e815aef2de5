/*
 * Sends Collapse to the current bottom sheet's action channel, and does nothing when the sheet or
 * the channel is null.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

suspend fun CollapseBottomSheet(viewModel: Form2ViewModel) {
    (viewModel.bottomSheet.value as Form2ViewModel.BottomSheet?)?.actionChannel?.send(
        Form2ViewModel.BottomSheet.Action.Collapse()
    )
}
