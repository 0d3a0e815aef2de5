/*
 * Room implements this interface to read and write the NewsSearchHistory table, and every call
 * suspends.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * プレスリリース検索履歴のDao
 */
@Dao
interface NewsSearchHistoryDao {
    @Insert
    suspend fun insert(history: NewsSearchHistory)

    @Delete
    suspend fun delete(history: NewsSearchHistory)

    /**
     * Deletes the row with the smallest id. On an empty table the subquery yields NULL, so no row
     * matches and nothing is deleted.
     */
    @Query("DELETE FROM NewsSearchHistory WHERE id = (SELECT id FROM NewsSearchHistory ORDER BY id ASC LIMIT 1)")
    suspend fun deleteOldest()

    @Query("DELETE FROM NewsSearchHistory")
    suspend fun deleteAll()

    @Query("SELECT * FROM NewsSearchHistory WHERE url = :url ORDER BY id DESC")
    suspend fun getAllByUrl(url: String): List<NewsSearchHistory>

    /**
     * Matches only rows where both url and title are exactly equal.
     */
    @Query("SELECT * FROM NewsSearchHistory WHERE url = :url AND title = :title")
    suspend fun getAllByUrlAndTitle(url: String, title: String): List<NewsSearchHistory>

    @Query("SELECT Count(*) FROM NewsSearchHistory")
    suspend fun getRecordCount(): Int
}
