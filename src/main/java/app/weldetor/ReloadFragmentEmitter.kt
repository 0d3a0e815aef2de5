/*
 * Suspends while the shared reloadFragment producer accepts a new YLReloadFragmentEvent.
 */
package app.weldetor

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLReloadFragmentEvent

/**
 * Fragment の再読み込みを促すイベントを発行する。
 */
suspend fun emitReloadFragment() {
    EventSingleton.reloadFragment.produceEvent(YLReloadFragmentEvent())
}
