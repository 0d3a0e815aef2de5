/*
 * Collects a flow of string sets. Each set triggers a remote request for the data source, and the
 * response is stored in the shared cache under the source URL. The response is then mapped and
 * sent downstream, marked as cached or fresh. Exceptions are reported and sent downstream as a
 * failure.
 */
package app.atom.data

import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON

internal class DataSourceEmitter<T>(
    private val builder: DataSourceFlowBuilder,
    private val source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val downstream: FlowCollector<Result<Cacheable<T>>>,
    private val transform: (AtomDataJSON) -> Result<T>,
) : FlowCollector<Set<String>> {

    override suspend fun emit(value: Set<String>) {
        try {
            val dataSource = builder.dataRemoteDataSource
            val response = dataSource.request(source, value)

            // The cache is written before mapping, so a response that fails to map still replaces
            // the stored entry.
            builder.cache.put(source.url, response.get())

            // A mapping failure stays a failed Result and passes downstream without reaching the
            // catch block.
            val layout = transform(response.get()).map {
                if (response.isCache) {
                    Cacheable.cacheValueOf(it)
                } else {
                    Cacheable.valueOf(it)
                }
            }

            downstream.emit(layout)
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202511-1",
                    "data" to source.url,
                ),
            )
            // The error becomes a value, so the upstream collect keeps running for later sets.
            downstream.emit(Result.failure(e))
        }
    }
}
