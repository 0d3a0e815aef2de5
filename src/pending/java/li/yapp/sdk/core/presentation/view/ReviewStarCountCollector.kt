/*
 * Suspends while feeding each starCount value to ReviewUiCollector(dialogFragment, 0).
 */
package li.yapp.sdk.core.presentation.view

private suspend fun ReviewStarCountCollector(
    dialogFragment: YappliReviewDialogFragment
) = dialogFragment.viewModel.starCount.collect(ReviewUiCollector(dialogFragment, 0))
