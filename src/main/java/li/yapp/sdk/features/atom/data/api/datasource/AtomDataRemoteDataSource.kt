/*
 * Fetches atom data for one layout block. The page and block ids come from the query of the
 * block's data-source URL, and the coordinates come from any current-location runtime parameter. A
 * failed call is thrown as an HttpException; otherwise the body is wrapped in a Cacheable marked
 * as cached or fresh.
 */
package li.yapp.sdk.features.atom.data.api.datasource

import android.net.Uri
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.response.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import retrofit2.HttpException

class AtomDataRemoteDataSource(
    private val service: YLService
) {
    suspend fun request(
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        runtimeParameters: Set<RuntimeParameter>
    ): Cacheable<AtomDataJSON> {
        val uri = Uri.parse(dataSource.url)
        // Missing page_id or block_id parameters become empty strings. Latitude and longitude come
        // from the first CurrentLocation in the set and stay null when there is none.
        val requestBody = AtomDataRequestJSON(
            pageId = uri.getQueryParameter("page_id").orEmpty(),
            blockId = uri.getQueryParameter("block_id").orEmpty(),
            latitude = runtimeParameters.filterIsInstance<RuntimeParameter.CurrentLocation>()
                .firstOrNull()?.latitude?.toString(),
            longitude = runtimeParameters.filterIsInstance<RuntimeParameter.CurrentLocation>()
                .firstOrNull()?.longitude?.toString()
        )
        val response = service.getAtomData(requestBody)
        val body = response.body()
        // A successful status with a null body also throws, so callers only ever receive a
        // non-null body.
        if (!response.isSuccessful || body == null) {
            throw HttpException(response)
        }
        // A response without a network part was served from the HTTP cache
        return if (response.raw().networkResponse == null) {
            Cacheable.cacheValueOf(body)
        } else {
            Cacheable.valueOf(body)
        }
    }
}
