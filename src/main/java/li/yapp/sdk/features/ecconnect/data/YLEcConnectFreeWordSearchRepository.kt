/*
 * Passes each search-history call straight to the local data source and adds no logic of its own.
 * saveHistory goes to saveKeyword.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory

/*
    EcConnectの検索履歴のデータを管理するクラス
 */
internal class YLEcConnectFreeWordSearchRepository(
    private val localDataSource: EcConnectFreeWordSearchLocalDataSource,
) {

    suspend fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * n is passed on unchanged, and the DAO query decides how it limits the result.
     */
    suspend fun findLatestHistoriesOf(n: Int): List<EcConnectSearchHistory> {
        return localDataSource.findLatestHistoriesOf(n)
    }

    suspend fun saveHistory(keyword: String) {
        localDataSource.saveKeyword(keyword)
    }

    companion object {
        private val TAG = YLEcConnectFreeWordSearchRepository::class.simpleName
    }
}
