/*
 * Passes each routing result from the dialog's router to a RedirectResultCollector bound to that
 * same dialog.
 */
package dialog.popup

import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog

internal suspend fun collectRoutingResults(dialog: FragmentPopupDialog) {
    dialog.router.observeRoutingResult().collect(RedirectResultCollector(dialog))
}
