/*
 * Collects the view model's state flow into PdfJsReaderStateCollector while the activity is
 * started, suspending until the activity is destroyed.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity

internal suspend fun launchPdfState(activity: YLPdfJsReaderActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.state.collect(PdfJsReaderStateCollector(activity))
    }
}
