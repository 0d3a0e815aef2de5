/*
 * Collects click events from the shared clickedTelreTor channel and copies each event's isClick
 * onto the dialog's isClickedItem, so the latest event wins.
 */
package app.telnefen

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLTelreTorClickEvent
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

suspend fun collectClickedTelreTorCoroutine(binding: YLTelreTorDialog) {
	EventSingleton.clickedTelreTor.events.collect { event: YLTelreTorClickEvent ->
		binding.isClickedItem = event.isClick
	}
}
