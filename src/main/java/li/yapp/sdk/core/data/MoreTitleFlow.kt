/*
 * Cold flow producing the "more" menu title: each collection runs the upstream layout flow through
 * a new MoreTitleCollector.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.util.Cacheable

class MoreTitleFlow(
    private val upstream: Flow<Cacheable<LayoutJSON>>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MoreTitleCollector(collector))
    }
}
