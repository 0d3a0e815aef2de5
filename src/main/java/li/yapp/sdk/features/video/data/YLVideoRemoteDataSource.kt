/*
 * Fetches video JSON through YLService. A detail response is reduced to a single
 * VideoDetailContent, and a list response is wrapped as Cacheable. YLVideoRepository turns the
 * list into domain objects.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.domain.entry.VideoDetailContent
import li.yapp.sdk.model.gson.YLLink

internal class YLVideoRemoteDataSource(
    private val service: YLService,
) {
    /**
     * runCatching turns any service exception into a failed Result, including the throw from
     * entry[0] on an empty entry list.
     */
    suspend fun requestDetailContent(functionId: String, itemId: String): Result<VideoDetailContent> = runCatching {
        val videoJSON = service.requestVideDetailContent(functionId, itemId)
        val entry = videoJSON.feed.entry[0]
        VideoDetailContent(
            id = entry.id,
            title = entry.title,
            link = entry.link.getOrNull(0) ?: YLLink()
        )
    }

    /**
     * Exceptions are not caught here; the repository's runCatching turns them into failures.
     */
    suspend fun requestList(url: String): Cacheable<YLVideoJSON> {
        return service.requestVideoList(url).cacheableData()
    }
}
