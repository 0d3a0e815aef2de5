/*
 * Extracts the "more" menu title from each cached layout and passes it downstream, one string per
 * layout.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.util.Cacheable

class MoreTitleCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<Cacheable<LayoutJSON>> {

    override suspend fun emit(value: Cacheable<LayoutJSON>) {
        // Equal consecutive titles are still emitted each time.
        downstream.emit(value.get().more.title)
    }
}
