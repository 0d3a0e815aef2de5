/*
 * Fetches a press-release search result from the full API URL it is given. Any exception thrown by
 * the service call becomes a failed Result instead of propagating.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.features.news.data.api.YLPrSearchResultJSON

/**
 * プレスリリースの検索
 */
class YLPrSearchRepository(private val service: YLService) {

    suspend fun reloadData(url: String): Result<YLPrSearchResultJSON> = runCatching {
        service.requestPRSearchResult(url)
    }
}
