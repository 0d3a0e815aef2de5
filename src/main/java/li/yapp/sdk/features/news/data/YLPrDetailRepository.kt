/*
 * Each method maps to one data source call, and every exception from that call is caught here.
 */
package li.yapp.sdk.features.news.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.news.data.api.YLPrJSON

/**
 * プレスリリース詳細のリポジトリ。失敗は例外ではなく Result.failure で返す
 */
class YLPrDetailRepository(private val dataSource: YLPrDetailRemoteDataSource) {

    suspend fun reloadData(url: String, queryMap: Map<String, String>): Result<Cacheable<YLPrJSON>> =
        runCatching { dataSource.requestLayout(url, queryMap) }

    /**
     * Success only means the request returned without throwing, because no response body is read.
     */
    suspend fun like(tabbarId: String, id: String): Result<Unit> =
        runCatching { dataSource.like(tabbarId, id) }

    suspend fun dislike(tabbarId: String, id: String): Result<Unit> =
        runCatching { dataSource.dislike(tabbarId, id) }
}
