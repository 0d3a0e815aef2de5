/*
 * Room access interface for the searchBarHistory table. It inserts and deletes single entries,
 * trims the oldest row, clears the table, reads entries by url or by url and keyword, and counts
 * rows. Every method suspends, so each call must run inside a coroutine.
 */
package li.yapp.sdk.features.telretor.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * 「最近検索した単語」DB管理Dao
 */
@Dao
interface SearchBarHistoryDao {
    @Insert
    suspend fun insert(searchBarHistory: SearchBarHistory)

    @Delete
    suspend fun delete(searchBarHistory: SearchBarHistory)

    @Query("DELETE FROM searchBarHistory WHERE id = (SELECT id FROM searchBarHistory ORDER BY id ASC LIMIT 1)")
    suspend fun deleteOldest()

    @Query("DELETE FROM searchBarHistory")
    suspend fun deleteAll()

    @Query("SELECT * FROM searchBarHistory WHERE url = :url ")
    suspend fun getAllByUrl(url : String): List<SearchBarHistory>

    @Query("SELECT * FROM searchBarHistory WHERE url = :url AND keyword = :keyword")
    suspend fun getAllByUrlAndKeyword(url : String,keyword: String): List<SearchBarHistory>

    /**
     * Counts rows across every url, not just one.
     */
    @Query("SELECT COUNT(id) from searchBarHistory")
    suspend fun getRecordCount(): Int
}
