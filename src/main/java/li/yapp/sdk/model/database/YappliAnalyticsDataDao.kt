/*
 * Treats stored analytics records as a queue: getData yields at most size rows in ascending id
 * order, and insert aborts on a key clash. deleteDataBefore compares timestamp text, so removal by
 * age holds only if text order follows time order.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface YappliAnalyticsDataDao {

    @Query("SELECT * FROM yappli_analytics_data ORDER BY id ASC LIMIT :size")
    suspend fun getData(
        size: Int
    ): List<YappliAnalyticsData>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(
        yappliAnalyticsData: YappliAnalyticsData
    )

    @Delete
    suspend fun delete(
        data: YappliAnalyticsData
    )

    @Query("DELETE FROM yappli_analytics_data WHERE timestamp < :baseDate")
    suspend fun deleteDataBefore(
        baseDate: String
    )
}
