/*
 * Room row for the table bookreaderlocalstate that keeps a saved hash and initial position for
 * each book id, with local_id as the primary key.
 */
package li.yapp.sdk.features.ebook.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookreaderlocalstate")
data class BookReaderLocalState(
    @PrimaryKey
    @ColumnInfo(name = "local_id")
    val localId: Int = 0,
    val id: String,
    val hash: Long,
    @ColumnInfo(name = "initial_position")
    val initialPosition: Int
)
