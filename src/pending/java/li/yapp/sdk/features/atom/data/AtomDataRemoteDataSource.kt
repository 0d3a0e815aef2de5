/*
 * Builds an atom data request for one block from its data source URL and runtime parameters. It
 * sends the request through the service and returns the response as a Cacheable via
 * handleResponseWithCacheable.
 */
package li.yapp.sdk.features.atom.data

import android.net.Uri
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.model.api.YLService

class AtomDataRemoteDataSource(
    private val service: YLService,
) {
    suspend fun request(
        source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        parameters: Set<RuntimeParameter>,
    ): Cacheable<AtomDataJSON> {
        // A missing page_id or block_id query parameter becomes an empty string instead of
        // failing. The destructuring reads two fixed list positions.
        val (pageId, blockId) = Uri.parse(source.url).let {
            listOf(
                it.getQueryParameter("page_id") ?: "",
                it.getQueryParameter("block_id") ?: "",
            )
        }

        // Only the first CurrentLocation in the set is used; if there is none, both latitude and
        // longitude stay null.
        val location = parameters.filterIsInstance<RuntimeParameter.CurrentLocation>().firstOrNull()
        val latitude = location?.latitude?.toString()
        val longitude = location?.longitude?.toString()
        return handleResponseWithCacheable(
            service.getAtomData(AtomDataRequestJSON(pageId, blockId, latitude, longitude))
        )
    }
}
