/*
 * Room access to the web_search_history table, with every query limited to one functionId. Reads
 * come back as a Flow ordered newest timestamp first, while writes and the count are suspend
 * calls.
 */
package li.yapp.sdk.features.websearch.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.websearch.data.database.entity.WebSearchHistoryEntity

@Dao
interface WebSearchHistoryDao {
    @Query("SELECT * FROM web_search_history WHERE functionId = :functionId ORDER BY timestamp DESC")
    fun getHistoryByFunctionId(functionId: String): Flow<List<WebSearchHistoryEntity>>

    /**
     * REPLACE means that a new row whose functionId and keyword clash with the unique index
     * replaces the old row instead of failing. A repeated keyword therefore keeps a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(history: WebSearchHistoryEntity)

    @Query("DELETE FROM web_search_history WHERE functionId = :functionId AND keyword = :keyword")
    suspend fun deleteHistoryByKeyword(functionId: String, keyword: String)

    @Query("DELETE FROM web_search_history WHERE functionId = :functionId")
    suspend fun deleteAllHistoryByFunctionId(functionId: String)

    @Query("SELECT COUNT(*) FROM web_search_history WHERE functionId = :functionId")
    suspend fun getHistoryCount(functionId: String): Int
}
