package li.yapp.sdk.features.ecconnect.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * EcConnect のフリーワード検索の履歴
 *
 * @property keyword 検索した単語
 * @property updatedAt 最後に検索した時刻 (ミリ秒)。新しい順に並べるのに使う
 */
@Entity(tableName = "EcConnectSearchHistory")
data class EcConnectSearchHistory(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val keyword: String?,
    @ColumnInfo(name = "updated_at")
    var updatedAt: Long = 0L,
)
