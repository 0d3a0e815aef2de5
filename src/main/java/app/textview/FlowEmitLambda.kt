package app.textview

import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the collector has handled the value, so emission follows the collector's pace.
 */
suspend fun FlowEmitLambda(flow: FlowCollector<Any>, it: Any) {
    flow.emit(it)
}
