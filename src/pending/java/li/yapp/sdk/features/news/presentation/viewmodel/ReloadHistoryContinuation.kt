/*
 * Reloads search history for a query and publishes it to the view model, setting Done on success
 * or Failed on error.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.util.Log

internal class ReloadHistoryContinuation(
  private val model: YLPrSearchViewModel,
  private val query: String
) {
  suspend fun run() {
    model.prSearchUseCase.reloadHistory(query, model)
      .onSuccess { cells ->
        Log.d(YLPrSearchViewModel.TAG, "[reloadHistory][success] cells=$cells")
        // Each cell gets the model as its callback before the list is published, so cell events
        // reach the model.
        cells.forEach { cell ->
          cell.setCallback(model)
        }
        model.cells.value = cells
        model._historyData.value = YLPrSearchViewModel.Action.Done
      }
      .onFailure { error: Throwable ->
        Log.e(YLPrSearchViewModel.TAG, "[reloadData][error] error.message=" + error.message, error)
        model._historyData.value = YLPrSearchViewModel.Action.Failed
      }
  }
}
