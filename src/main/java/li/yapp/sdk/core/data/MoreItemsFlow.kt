/*
 * Cold flow whose collection drives the upstream layout flow through a fresh MoreItemsCollector,
 * emitting the "more" menu items once for every layout value upstream.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable

class MoreItemsFlow(
    private val upstream: Flow<Cacheable<LayoutJSON>>,
    private val mapper: LayoutJsonMapper,
) : Flow<List<NavigationItem>> {

    override suspend fun collect(collector: FlowCollector<List<NavigationItem>>) {
        // A new collector is built per call, bound to this caller's collector.
        upstream.collect(MoreItemsCollector(collector, mapper))
    }
}
