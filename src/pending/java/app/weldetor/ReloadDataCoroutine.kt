/*
 * Fetches the feed from the tab bar link and refreshes the fragment's tracking IDs, views and
 * adapter. If the feed's update value matches the stored updatedAt, it stops right after the views
 * are updated. Otherwise, when showWaitDialog is set, it launches a delayed toast in the given
 * scope. When wait-dialog entries exist, it also launches a delayed redirect to the next entry,
 * and it does not wait for either to finish.
 */
package app.weldetor

import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

suspend fun reloadDataCoroutine(coroutineScope: CoroutineScope, fragment: YLWeldetorFragment, showWarning: Boolean, showWaitDialog: Boolean){
    try {
        val model = fragment.apiService.getWeldeTor(fragment.tabbarLink.href)
        // The snackbar is shown when showWarning is true.
        if (showWarning) {
            fragment.showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
        }
        fragment.screenId = model.feed.title
        fragment.screenName = model.feed.id
        fragment.sendScreenTracking()
        fragment.updateViews(context = fragment.requireContext(), feed = model)
        // The comparison uses strings, so updatedAt must hold the same toString form of the feed's
        // updated value.
        if (fragment.updatedAt == model.feed.updated.toString()) return
        if (showWaitDialog) {
            // launch returns at once, so the toast's delay does not hold up the rest of the
            // reload.
            coroutineScope.launch {
                showStampAddedToastCoroutine(fragment)
            }
            // This runs before entries is replaced below, so it receives the previous list next to
            // the new feed entries.
            fragment.setWaitDialogEntry(model.feed.entry, fragment.entries)
            if (fragment.existsWaitDialog()) {
                coroutineScope.launch {
                    showWaitDialogDelayedCoroutine(fragment)
                }
            }
        }
        fragment.updateAdapter(model, showWaitDialog)
        fragment.entries = model.feed.entry
    } catch (e: Exception) {
        LogInstrumentation.e(YLWeldetorFragment.TAG, "[reloadData] e.getMessage()=" + e.message, e)
        NewRelic.recordHandledException(
            e,
            mapOf("errorNo" to "202510-01")
        )

        fragment.showReloadDataErrorSnackbar()
    }
}
