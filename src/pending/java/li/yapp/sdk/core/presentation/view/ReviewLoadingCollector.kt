/*
 * Suspends while feeding each isLoading value to ReviewUiCollector(dialogFragment, 1).
 */
package li.yapp.sdk.core.presentation.view

private suspend fun ReviewLoadingCollector(
    dialogFragment: YappliReviewDialogFragment
) = dialogFragment.viewModel.isLoading.collect(ReviewUiCollector(dialogFragment, 1))
