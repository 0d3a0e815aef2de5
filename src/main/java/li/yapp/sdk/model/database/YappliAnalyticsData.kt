/*
 * Room entity holding one analytics record as JSON text with a timestamp string, indexed on
 * timestamp for deletion by age.
 */
package li.yapp.sdk.model.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "yappli_analytics_data",
    indices = [
        Index("id", unique = true),
        Index("timestamp")
    ]
)
class YappliAnalyticsData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val dataJson: String = "",
    val timestamp: String = ""
)
