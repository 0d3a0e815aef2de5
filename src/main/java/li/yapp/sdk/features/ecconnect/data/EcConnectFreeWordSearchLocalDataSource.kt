/*
 * Keeps the free-word search history in the DAO. Saving a keyword reuses the first stored row for
 * it, or builds a new one, then stamps it with the current time and writes it back.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistory
import li.yapp.sdk.features.ecconnect.data.db.EcConnectSearchHistoryDao

/*
    EcConnectの検索履歴のデータを管理するクラス
 */
internal class EcConnectFreeWordSearchLocalDataSource(
    private val dao: EcConnectSearchHistoryDao,
){
    suspend fun deleteAll() {
        dao.deleteAll()
    }

    suspend fun findLatestHistoriesOf(n: Int): List<EcConnectSearchHistory> {
        return dao.findLatestHistoriesOf(n)
    }

    suspend fun saveKeyword(keyword: String) {
        val history = dao.findHistoryWithKeyword(keyword).firstOrNull()
            ?: EcConnectSearchHistory(keyword = keyword)
        // The timestamp is set on both paths, so searching a keyword again gives it the current
        // time.
        history.updatedAt = System.currentTimeMillis()
        dao.insertOrUpdateHistory(history)
    }
}
