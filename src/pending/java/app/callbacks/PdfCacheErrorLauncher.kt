/*
 * Collects the view model's showCacheError flow into UiUpdateCollector kind 1 while the activity
 * is started, restarting collection after each stop.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity

internal suspend fun launchPdfCacheError(activity: YLPdfJsReaderActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.showCacheError.collect(UiUpdateCollector(activity, 1))
    }
}
