/*
 * Turns remote photo feed responses into domain objects for an album and its detail view by
 * mapping the feed's id, title and entries into cells inside the Cacheable wrapper. Any exception
 * from fetching or mapping is returned as a failed Result instead of being thrown.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.YLContent
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.gson.YLCategoryList

@Instrumented
class YLPhotoRepository(private val remoteDataSource : YLPhotoRemoteDataSource) {
    companion object {
        private val TAG = this.javaClass.simpleName
    }

    suspend fun requestPhotoInfo(id: String): Result<Cacheable<YLPhotoInfo>> = runCatching {
        LogInstrumentation.v(TAG, "[requestPhotoInfo] id=$id ")
        remoteDataSource.requestContents(id).map { json ->
            YLPhotoInfo(
                id = json.feed.id,
                title = json.feed.title,
                cells = json.feed.entry.map {
                    // Only the first link of each entry is kept, and a missing content or link
                    // becomes an empty default.
                    YLPhotoCell(
                        content = it.content ?: YLContent(),
                        title = it.title,
                        link = it.link.firstOrNull() ?: YLLink()
                    )
                }
            )
        }
    }

    /**
     * Unlike requestPhotoInfo, each cell here also carries the entry id and summary.
     */
    suspend fun requestDetailPhotoInfo(id: String, detailId: String): Result<Cacheable<YLPhotoDetailInfo>> = runCatching {
        LogInstrumentation.v(TAG, "[requestDetailPhotoInfo] id=$id detailId=$detailId")
        remoteDataSource.requestDetailContents(id, detailId).map { json ->
            YLPhotoDetailInfo(
                id = json.feed.id,
                title = json.feed.title,
                cells = json.feed.entry.map {
                    YLPhotoDetailCell(
                        id = it.id,
                        content = it.content ?: YLContent(),
                        title = it.title,
                        summary = it.summary,
                        link = it.link.firstOrNull() ?: YLLink()
                    )
                },
                isSquare = isSquareStyle(json.feed.category)
            )
        }
    }

    /**
     * The first category whose scheme ends in a "style" segment decides the result: an even term
     * such as "2" (2 and 1 = 0) is square, and an odd one such as "3" is not. With no such
     * category the result is false.
     */
    fun isSquareStyle(categoryList: YLCategoryList): Boolean {
        categoryList.forEach {
            // Empty segments are dropped, so a trailing slash as in "a/style/" still ends in
            // "style".
            val scheme = it.scheme.split("/".toRegex()).filter { s -> s.isNotEmpty() }
            if (scheme.last() == "style") {
                val term = it.term.toInt()
                return (term and 1) <= 0
            }
        }
        return false
    }

}
