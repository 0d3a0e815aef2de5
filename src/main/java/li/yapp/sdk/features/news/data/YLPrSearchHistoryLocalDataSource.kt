/*
 * Keeps press release search history per search screen URL through the DAO. Each call is wrapped
 * in a Result, and a failure is reported to New Relic as a handled exception with the url and
 * title as data.
 */
package li.yapp.sdk.features.news.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao

/**
 * プレスリリース検索履歴を端末のDBに保存する
 */
class YLPrSearchHistoryLocalDataSource(private val dao: NewsSearchHistoryDao) {

    /**
     * No url or title exists here, so the failure is reported without extra data.
     */
    suspend fun deleteAll(): Result<Unit> = runCatching {
        dao.deleteAll()
    }.onFailure { NewRelic.recordHandledException(it) }

    /**
     * 検索画面ごとの履歴 (新しい順)
     */
    suspend fun find(url: String): Result<List<NewsSearchHistory>> = runCatching {
        dao.getAllByUrl(url)
    }.onFailure { NewRelic.recordHandledException(it, mapOf("data" to url)) }

    /**
     * 同じ画面・タイトルの履歴は消してから登録し直す (最新になる)。
     * 上限 (20件) に達していれば最古の履歴を消す。
     */
    suspend fun save(url: String, title: String, imageURL: String, link: String?): Result<Unit> = runCatching {
        // Example with the cap of 20: re-saving an existing title deletes its rows first, so the
        // count does not grow. A new title with 20 rows stored drops the oldest and then inserts,
        // keeping 20.
        val records = dao.getAllByUrlAndTitle(url, title)
        if (records.isNotEmpty()) {
            records.forEach { dao.delete(it) }
        } else if (dao.getRecordCount() >= MAX_RECORD_LENGTH) {
            dao.deleteOldest()
        }
        dao.insert(NewsSearchHistory(url = url, title = title, imageURL = imageURL, link = link))
    }.onFailure { NewRelic.recordHandledException(it, mapOf("data" to mapOf("url" to url, "title" to title))) }

    /**
     * Every row matching the url and title is deleted, so duplicates all go together.
     */
    suspend fun delete(url: String, title: String): Result<Unit> = runCatching {
        dao.getAllByUrlAndTitle(url, title).forEach { dao.delete(it) }
    }.onFailure { NewRelic.recordHandledException(it, mapOf("data" to mapOf("url" to url, "title" to title))) }

    companion object {
        private const val MAX_RECORD_LENGTH = 20
    }
}
