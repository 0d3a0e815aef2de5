/*
 * Maps each cached layout's "more" menu entries into navigation items and forwards one list per
 * layout to the wrapped downstream collector.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable

class MoreItemsCollector(
    private val downstream: FlowCollector<List<NavigationItem>>,
    private val mapper: LayoutJsonMapper,
) : FlowCollector<Cacheable<LayoutJSON>> {

    override suspend fun emit(value: Cacheable<LayoutJSON>) {
        // Entry order follows the layout, and no entry is filtered out.
        downstream.emit(value.get().more.items.map { mapper.mapToNavigationItem(it) })
    }
}
