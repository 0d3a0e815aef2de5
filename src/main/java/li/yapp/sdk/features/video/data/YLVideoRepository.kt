/*
 * Converts remote video feeds into domain objects, wrapping each call in runCatching so that
 * data-source or parsing exceptions become failed Results. The detail request passes straight
 * through. requestList and requestVideoData both map the payload inside the Cacheable returned by
 * the data source. requestVideoData also reads display settings from the feed's categories through
 * findCategory, using a fixed default for each setting that has no matching category.
 */
package li.yapp.sdk.features.video.data

import android.net.Uri
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.video.domain.entry.VideoDetailContent
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData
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
            // Categories are checked in list order, so the first match wins when two share a
            // segment. Empty schemes are skipped.
            categoryList.forEach { category ->
                if (category.scheme.isNotEmpty()) {
                    val scheme = category.scheme.split("/")
                    // For example, the scheme "x/style/1" splits into ["x", "style", "1"], and
                    // "style" is compared with targetIdOrAlias.
                    if (scheme[scheme.size - 2] == targetIdOrAlias) return category
                }
            }
            return null
        }
    }

    suspend fun requestDetailContent(functionId: String, itemId: String): Result<VideoDetailContent> =
        remoteDataSource.requestDetailContent(functionId, itemId)

    suspend fun requestList(
        url: String,
    ): Result<Cacheable<List<YLVideoContent>>> = runCatching {
        // Entry.url and Entry.thumbnail fall back to empty strings, so an entry with no link or
        // content still produces an item.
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

    /**
     * The video list at url with the settings its categories carry: style, header type, header
     * visibility and where YouTube videos play.
     */
    suspend fun requestVideoData(url: String): Result<Cacheable<YLVideoData>> = runCatching {
        remoteDataSource.requestList(url).map { json ->
            val feed = json.feed
            val videoContentList = ArrayList<YLVideoContent>(feed.entry.size)
            for (entry in feed.entry) {
                // Only the first link of each entry is used.
                val link = entry.link[0]
                // A blank href gives Uri.EMPTY instead of being parsed.
                val uri = if (link.href.isBlank()) Uri.EMPTY else Uri.parse(link.href)
                val mediaContent = entry.content
                videoContentList.add(
                    YLVideoContent(
                        entry.id,
                        entry.title,
                        uri,
                        link.type,
                        mediaContent?.src ?: "",
                        mediaContent?.type ?: "",
                    )
                )
            }
            // Settings without a category use these defaults: style UNDEFINED, header TAB, header
            // visible, playback YOUTUBE_APP. Any header_type term other than "video_counts" gives
            // TAB. A present header_visibility shows the header only for the term "true", and play
            // type is IN_APP only for "1".
            YLVideoData(
                feed.id,
                feed.category,
                feed.title,
                videoContentList,
                findCategory(feed.category, "style")?.let {
                    // The term is used as an index into Style.entries, so "2" selects the third
                    // entry. A non-numeric or out-of-range term throws, failing the whole Result.
                    YLVideoData.Style.entries[it.term.toInt()]
                } ?: YLVideoData.Style.UNDEFINED,
                findCategory(feed.category, "header_type")?.let { json ->
                    if (json.term == "video_counts") YLVideoData.HeaderType.VIDEO_COUNTS
                    else YLVideoData.HeaderType.TAB
                } ?: YLVideoData.HeaderType.TAB,
                findCategory(feed.category, "header_visibility")?.let { json ->
                    json.term == "true"
                } ?: true,
                findCategory(feed.category, "youtube_play_type")?.let { json ->
                    when (json.term) {
                        "1" -> YLVideoData.YoutubePlayType.IN_APP
                        else -> YLVideoData.YoutubePlayType.YOUTUBE_APP
                    }
                } ?: YLVideoData.YoutubePlayType.YOUTUBE_APP,
            )
        }
    }
}
