/*
 * Loads barcode history for a query through the view model's use case and publishes one cell per
 * entry along with visibility flags. A failure is only logged, so earlier values stay in place.
 */
package app.barcode2

import android.view.View
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

internal suspend fun YLBarcodeReaderHistoryViewModel.reloadBarcodeHistory(query: String) {
    // runCatching also catches cancellation thrown by the suspending load.
    runCatching { useCase.loadHistories(query) }
        .onSuccess { list ->
            val cells = list.map { item ->
                YLBarcodeReaderHistoryCell(this, item.result)
            }
            // Exactly one of the empty message and the list is shown; an empty result shows the
            // message.
            emptyMessageVisibility.value = if (list.isEmpty()) View.VISIBLE else View.GONE
            historyListVisibility.value = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            this.cells.value = cells
        }
        .onFailure { error ->
            LogInstrumentation.e(
                YLBarcodeReaderHistoryViewModel.TAG,
                "[reloadData][error] error.message=${error.message}",
                error
            )
        }
}
