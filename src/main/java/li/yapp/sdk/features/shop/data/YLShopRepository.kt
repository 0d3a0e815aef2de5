/*
 * Wraps YLShopRemoteDataSource calls so that list and detail loads return a Result instead of
 * throwing. It turns the query pairs into a map first.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON

/**
 * ショップのリポジトリ。失敗は例外ではなく Result.failure で返す
 *
 * @param queries リクエストに付けるクエリ (名前と値)
 */
class YLShopRepository(private val remoteDataSource: YLShopRemoteDataSource) {

    /**
     * toMap keeps the last value when a name repeats, e.g. [("page","1"), ("page","2")] sends
     * page=2 only.
     */
    suspend fun reloadListData(url: String, queries: List<Pair<String, String>>): Result<Cacheable<YLShopJSON>> =
        runCatching { remoteDataSource.requestListLayout(url, queries.toMap()) }

    suspend fun reloadDetailData(url: String, queries: List<Pair<String, String>>): Result<Cacheable<YLShopDetailJSON>> =
        runCatching { remoteDataSource.requestDetailLayout(url, queries.toMap()) }
}
