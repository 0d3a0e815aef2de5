/*
 * Deletes one search history entry through the use case and sets action to InProgress, then to
 * Done or Failed. On success, a copy of cellList without the row at position is published to
 * cells. On failure the list is left unchanged.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell

internal suspend fun YLPrSearchViewModel.deleteHistory(
    url: String,
    cell: YLPrSearchCell,
    cellList: List<YLPrSearchCell>,
    position: Int
) {
    action.value = YLPrSearchViewModel.Action.InProgress

    useCase.deleteHistory(
        url = url,
        title = cell.title
    ).onSuccess {
        // position must be a valid index of cellList, or removeAt throws.
        val cells = cellList.toMutableList().apply { removeAt(position) }
        this.cells.value = cells
        action.value = YLPrSearchViewModel.Action.Done
    }.onFailure { error ->
        LogInstrumentation.e(
            YLPrSearchViewModel.TAG,
            "[onSwiped][error] error.message=${error.message}",
            error
        )
        action.value = YLPrSearchViewModel.Action.Failed
    }
}
