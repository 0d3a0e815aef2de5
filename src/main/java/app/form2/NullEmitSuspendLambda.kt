/*
 * Extension that emits a single null into any untyped flow collector.
 */
package app.form2

import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
suspend inline fun FlowCollector<Any?>.Null() = emit(null)
