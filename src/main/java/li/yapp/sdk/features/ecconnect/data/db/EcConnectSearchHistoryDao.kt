/*
 * Room queries for the free-word search history table: they read the newest rows, find rows by
 * keyword, replace rows by id and clear everything.
 */
package li.yapp.sdk.features.ecconnect.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * EcConnect のフリーワード検索履歴の Dao
 */
@Dao
interface EcConnectSearchHistoryDao {
    @Query("DELETE FROM EcConnectSearchHistory")
    suspend fun deleteAll()

    /** 新しい順に最大 [n] 件 */
    @Query("SELECT * FROM EcConnectSearchHistory ORDER BY updated_at DESC LIMIT :n")
    suspend fun findLatestHistoriesOf(n: Int): List<EcConnectSearchHistory>

    /**
     * Returns a list because the table does not make keyword unique; rows with a null keyword
     * never match.
     */
    @Query("SELECT * FROM EcConnectSearchHistory WHERE keyword = :keyword")
    suspend fun findHistoryWithKeyword(keyword: String): List<EcConnectSearchHistory>

    /** 同じ id の履歴があれば置き換える */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdateHistory(history: EcConnectSearchHistory)
}
