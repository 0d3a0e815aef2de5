/*
 * A flow that collects its source through a SpecialMapCollector, so its collectors receive each
 * settings value's background.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMapFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val mapped = SpecialMapCollector(collector)
        source.collect(mapped)
    }
}
