/*
 * Room access to the barcode reader history table through suspend functions. get can return
 * several rows, since completion is not the key. save uses REPLACE, so a row whose id already
 * exists is overwritten instead of failing.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BarcodeReaderHistoryDao {

    @Query("SELECT * FROM YL_BARCODE_READER_HISTORY")
    suspend fun getAll(): List<YLBarcodeReaderHistory>

    @Query("SELECT * FROM YL_BARCODE_READER_HISTORY WHERE completion = :completion")
    suspend fun get(completion: String): List<YLBarcodeReaderHistory>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(history: YLBarcodeReaderHistory)

    @Query("DELETE FROM YL_BARCODE_READER_HISTORY")
    suspend fun deleteAll()

    @Query("DELETE FROM YL_BARCODE_READER_HISTORY WHERE id = :id")
    suspend fun delete(id: Int)
}
