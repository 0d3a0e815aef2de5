/*
 * Thin suspending wrapper that forwards one value to a flow collector.
 */
package app.textview

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the collector has handled the value, so emission follows the collector's pace.
 */
suspend fun emitValue(collector: FlowCollector<Any>, value: Any) {
    collector.emit(value)
}
