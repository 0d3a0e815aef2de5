/*
 * Emits a first result built from the cached response for the data source URL. It then passes each
 * string set from the trigger flow to a DataSourceEmitter, which writes further results into the
 * same collector.
 */
package app.atom.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON

internal class CachedDataSourceFlow<T>(
    private val builder: DataSourceFlowBuilder,
    private val source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val loader: (T?) -> Result<Cacheable<T>>?,
    private val flow: Flow<Set<String>>,
    private val mapper: (AtomDataJSON) -> Result<T>,
) {

    suspend fun collect(collector: FlowCollector<Result<Cacheable<T>>>) {
        // A missing cache entry gives null here, and the cast then lets the loader run with no
        // cached value.
        val value = builder.cache.get(source.url) as AtomDataJSON?
        val layout = value?.let { mapper(it).getOrNull() }

        // The loader gets null when nothing is cached or mapping failed; when the loader returns
        // null, the first emission is skipped.
        loader(layout)?.let { result ->
            collector.emit(result)
        }

        flow.collect(
            DataSourceEmitter(builder, source, collector, transform = mapper),
        )
    }
}
