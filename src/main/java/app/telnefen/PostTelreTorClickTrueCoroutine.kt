/*
 * Suspends to publish YLTelreTorClickEvent(true) on the same clickedTelreTor channel as the false
 * variant.
 */
package app.telnefen

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLTelreTorClickEvent

suspend fun postTelreTorClickTrueCoroutine() {
	EventSingleton.clickedTelreTor.produceEvent(YLTelreTorClickEvent(true))
}
