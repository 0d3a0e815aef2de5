/*
 * Runs a PR search reload for the URL built so far and pushes the outcome into the view model: on
 * success it publishes the cells, saves history, sets the count and Done, and hides the keyboard;
 * on failure it sets Failed.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.net.Uri
import android.util.Log

internal class ReloadDataContinuation(
  private val model: YLPrSearchViewModel,
  private val builder: Uri.Builder
) {
  suspend fun run() {
    model.prSearchUseCase.reloadData(builder.toString(), model)
      .onSuccess { cells ->
        Log.d(YLPrSearchViewModel.TAG, "[reloadHistory][success] data=$cells")
        model.cells.value = cells
        model.saveHistory()
        // The count is stored as text, so three cells become "3".
        model.resultCount.value = cells.size.toString()
        model._resultData.value = YLPrSearchViewModel.Action.Done
        model.callback?.hideSoftwareKeyboard()
      }
      .onFailure { error: Throwable ->
        Log.e(YLPrSearchViewModel.TAG, "[reloadData][error] error.message=" + error.message, error)
        model._resultData.value = YLPrSearchViewModel.Action.Failed
      }
  }
}
