/*
 * Collects the dialog's routing results only while it is at least STARTED, cancelling on stop and
 * restarting on each return.
 */
package dialog.popup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog

internal suspend fun collectRoutingResultsWhileStarted(dialog: FragmentPopupDialog) {
    dialog.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectRoutingResults(dialog)
    }
}
