/*
 * Suspends while combining the latest starCount and isLoading values through
 * PositiveRatingPredicate(3, null), passing each result to ReviewUiCollector(dialogFragment, 2).
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.flow.combine

private suspend fun ReviewCombinedCollector(
    dialogFragment: YappliReviewDialogFragment
) = combine(
    dialogFragment.viewModel.starCount, dialogFragment.viewModel.isLoading, PositiveRatingPredicate(3, null)
).collect(ReviewUiCollector(dialogFragment, 2))
