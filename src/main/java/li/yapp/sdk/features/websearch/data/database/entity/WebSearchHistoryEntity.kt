/*
 * One saved search keyword per row, with an id that Room generates. The unique index lets each
 * keyword appear only once per functionId.
 */
package li.yapp.sdk.features.websearch.data.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "web_search_history",
    indices = [
        Index(value = ["functionId", "keyword"], unique = true)
    ]
)
data class WebSearchHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val functionId: String,

    val keyword: String,

    val timestamp: Long,
)
