/*
 * Room entity for one barcode reader history row; an id of 0 lets Room assign the key on insert.
 */
package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "YL_BARCODE_READER_HISTORY")
data class YLBarcodeReaderHistory(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo var completion: String = "", //コンプリーションタグ
    @ColumnInfo var result: String = "", //データ
)
