/*
 * Broadcasts events to every current collector of events; with no replay or buffer, emit waits for
 * subscribers, and events sent while none collect are dropped.
 */
package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventHandler<T> {

    private val eventFlow = MutableSharedFlow<T>()
    val events = eventFlow.asSharedFlow()

    suspend fun produceEvent(event: T) {
        eventFlow.emit(event)
    }

}
