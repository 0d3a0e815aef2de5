/*
 * Suspends while feeding each view-model state value to ReviewStateCollector(dialogFragment).
 */
package li.yapp.sdk.core.presentation.view

private suspend fun ReviewStateCollector2(
    dialogFragment: YappliReviewDialogFragment
) = dialogFragment.viewModel.state.collect(ReviewStateCollector(dialogFragment))
