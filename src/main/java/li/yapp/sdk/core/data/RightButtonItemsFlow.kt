/*
 * Cold flow that, on every collection, runs the upstream layout flow through a new
 * RightButtonItemsCollector, so each layout becomes one list of right-button items.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable

class RightButtonItemsFlow(
    private val upstream: Flow<Cacheable<LayoutJSON>>,
    private val mapper: LayoutJsonMapper,
) : Flow<List<NavigationItem>> {

    override suspend fun collect(collector: FlowCollector<List<NavigationItem>>) {
        // Suspends for as long as upstream runs.
        upstream.collect(RightButtonItemsCollector(collector, mapper))
    }
}
