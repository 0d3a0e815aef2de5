/*
 * Suspends to publish YLTelreTorClickEvent(false) on EventSingleton's shared clickedTelreTor
 * channel.
 */
package app.telnefen

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLTelreTorClickEvent

suspend fun postTelreTorClickFalseCoroutine() {
	EventSingleton.clickedTelreTor.produceEvent(YLTelreTorClickEvent(false))
}
