/*
 * Publishes a close-dialog event on EventSingleton that carries the dialog's current
 * pendingRefresh value.
 */
package app.telnefen

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

suspend fun closeTelreTorDialogCoroutine(binding: YLTelreTorDialog) {
	EventSingleton.closedTelreTorDialog.produceEvent(YLCloseTelreTorDialogEvent(binding.pendingRefresh))
}
