/*
 * Turns each cached layout from upstream into the navigation bar's right-side items and forwards
 * that list to the wrapped downstream collector.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable

class RightButtonItemsCollector(
    private val downstream: FlowCollector<List<NavigationItem>>,
    private val mapper: LayoutJsonMapper,
) : FlowCollector<Cacheable<LayoutJSON>> {

    override suspend fun emit(value: Cacheable<LayoutJSON>) {
        // Emits once per upstream value in layout order; an empty right list is emitted as an
        // empty list.
        downstream.emit(value.get().navigationBar.rightItems.map { mapper.mapToNavigationItem(it) })
    }
}
