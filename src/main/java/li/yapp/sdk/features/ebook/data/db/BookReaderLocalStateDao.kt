/*
 * Room queries on bookreaderlocalstate that filter on the id column rather than the local_id
 * primary key, so callers must choose between insert and update themselves.
 */
package li.yapp.sdk.features.ebook.data.db

import androidx.room.Dao
import androidx.room.Query

@Dao
interface BookReaderLocalStateDao {
    /**
     * Returns every row with this id, or an empty list if there are none; nothing in the schema
     * makes id unique.
     */
    @Query("SELECT * FROM bookreaderlocalstate WHERE id = :id")
    suspend fun bookLocalState(id: String) : List<BookReaderLocalState>

    @Query("INSERT INTO bookreaderlocalstate(id, hash, initial_position) VALUES(:id, :hash, :initialPosition)")
    suspend fun insertBookLocalState(id: String, hash: Long, initialPosition: String)

    @Query("UPDATE bookreaderlocalstate SET hash = :hash, initial_position = :initialPosition WHERE id = :id")
    suspend fun updateBookLocalState(id: String, hash: Long, initialPosition: String)
}
