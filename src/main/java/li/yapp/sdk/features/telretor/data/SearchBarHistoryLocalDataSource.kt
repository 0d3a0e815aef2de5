/*
 * Wraps the search keyword history DAO so that each call returns a Result instead of throwing. Any
 * Exception is reported to New Relic as a handled exception, tagged with an error code and the
 * input, and then returned as a failure. History is grouped by URL. Saving keeps one record per
 * URL and keyword.
 */
package li.yapp.sdk.features.telretor.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.telretor.data.db.SearchBarHistory
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao

class SearchBarHistoryLocalDataSource(private val dao: SearchBarHistoryDao) {

    /**
     * 検索キーワード履歴を全削除
     */
    suspend fun deleteAll(): Result<Unit> = try {
        dao.deleteAll()
        Result.success(Unit)
    } catch (e: Exception) {
        NewRelic.recordHandledException(
            e,
            mapOf("errorNo" to "202311-184")
        )
        Result.failure(e)
    }

    /**
     * マイクロアプリ毎の検索キーワード履歴を取得
     */
    suspend fun find(url: String): Result<List<SearchBarHistory>> = try {
        Result.success(dao.getAllByUrl(url))
    } catch (e: Exception) {
        NewRelic.recordHandledException(
            e,
            mapOf("errorNo" to "202311-182", "data" to url)
        )
        Result.failure(e)
    }

    /**
     * 検索キーワードを保存
     * 同じアプリ・キーワードのレコードが重複しないよう、再登録時は既存のレコードを削除して登録し直す
     * キーワード登録上限（20件）に達した状態で新しいキーワードを追加する場合は最古のレコードを削除する
     */
    suspend fun save(url: String, keyword: String): Result<Unit> = try {
        // Re-saving an existing keyword deletes it and inserts it again, so the count stays the
        // same and the record counts as newest. Only a new keyword can trigger deleteOldest. With
        // 20 records, a new keyword removes the oldest, and the insert brings the count back to
        // 20.
        val record = dao.getAllByUrlAndKeyword(url, keyword).firstOrNull()
        if (record != null) {
            dao.delete(record)
        } else if (dao.getRecordCount() >= MAX_RECORD_LENGTH) {
            dao.deleteOldest()
        }
        dao.insert(
            SearchBarHistory(
                url = url,
                keyword = keyword,
            )
        )
        Result.success(Unit)
    } catch (e: Exception) {
        NewRelic.recordHandledException(
            e,
            mapOf("errorNo" to "202311-183", "data" to mapOf("url" to url, "keyword" to keyword))
        )
        Result.failure(e)
    }

    companion object {
        private const val MAX_RECORD_LENGTH = 20
    }
}
