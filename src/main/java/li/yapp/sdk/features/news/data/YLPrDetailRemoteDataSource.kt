/*
 * Calls YLService for a press release's layout and for its like and dislike actions;
 * YLPrDetailRepository wraps each call in a Result.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.news.data.api.LikeRequestBody
import li.yapp.sdk.features.news.data.api.YLPrJSON

/**
 * プレスリリース詳細のAPI
 */
class YLPrDetailRemoteDataSource(private val yLNewsService: YLService) {

    /**
     * Only the layout call goes through cacheableData; the like calls return nothing.
     */
    suspend fun requestLayout(url: String, queryMap: Map<String, String>): Cacheable<YLPrJSON> =
        yLNewsService.requestPrDetailLayout(url, queryMap).cacheableData()

    /**
     * Like and dislike send the same body of tab bar id and item id; only the endpoint differs.
     */
    suspend fun like(tabbarId: String, id: String) {
        yLNewsService.requestPrLike(LikeRequestBody(tabbarId, id))
    }

    suspend fun dislike(tabbarId: String, id: String) {
        yLNewsService.requestPrDislike(LikeRequestBody(tabbarId, id))
    }
}
