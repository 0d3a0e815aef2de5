package li.yapp.sdk.features.video.data

import android.net.Uri
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.video.domain.entry.VideoDetailContent
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList

internal class YLVideoRepository(
    private val remoteDataSource: YLVideoRemoteDataSource
) {

    companion object {
        /**
         * Returns the first category whose scheme has the given value as its second-to-last path segment.
         */
        fun findCategory(categoryList: YLCategoryList, targetIdOrAlias: String): YLCategory? {
            // The first match in list order wins; later categories with the same segment are
            // ignored.
            categoryList.forEach { category ->
                if (category.scheme.isNotEmpty()) {
                    val scheme = category.scheme.split("/")
                    // A scheme with no "/" splits into one element, so index size - 2 is -1 and
                    // throws out of findCategory; "a/b/" yields segment "b".
                    if (scheme[scheme.size - 2] == targetIdOrAlias) return category
                }
            }
            // Null when no category matches or all schemes are empty.
            return null
        }
    }

    suspend fun requestDetailContent(functionId: String, itemId: String): Result<VideoDetailContent> =
        remoteDataSource.requestDetailContent(functionId, itemId)

    suspend fun requestList(
        url: String,
    ): Result<Cacheable<List<YLVideoContent>>> = runCatching {
        // Any failure from the request or from Uri.parse becomes a failed Result; the mapping
        // keeps the Cacheable wrapper.
        remoteDataSource.requestList(url).map { json ->
            json.feed.entry.map { entry ->
                YLVideoContent(
                    id = entry.id,
                    title = entry.title,
                    linkUri = Uri.parse(entry.url.url),
                    linkType = entry.url.type,
                    imageUrlString = entry.thumbnail.url,
                    imageType = entry.thumbnail.type
                )
            }
        }
    }
}
