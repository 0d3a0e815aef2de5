/*
 * Reads and writes a book's saved reader state through the DAO, keyed by id and stored together
 * with a hash and a position.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalState
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao

class BookReaderDataStoreDataSource(private val dao: BookReaderLocalStateDao) {

    /**
     * Takes the first matching row, or null when the id has no row.
     */
    suspend fun localState(id: String): BookReaderLocalState? = dao.bookLocalState(id).firstOrNull()

    /**
     * Converts the position to a string before passing it to the DAO; updateLocalState does the
     * same for the start position.
     */
    suspend fun insertLocalState(id: String, hash: Long, initialPosition: Int) {
        dao.insertBookLocalState(id, hash, initialPosition.toString())
    }

    suspend fun updateLocalState(id: String, hash: Long, startPosition: Int) {
        dao.updateBookLocalState(id, hash, startPosition.toString())
    }
}
