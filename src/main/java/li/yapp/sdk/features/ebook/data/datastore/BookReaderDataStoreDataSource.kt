/*
 * Wraps the book reader state DAO for a single book id: it reads the first stored state and
 * inserts or updates a state, always passing the percentage to the DAO as its decimal string.
 */
package li.yapp.sdk.features.ebook.data.datastore

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalState
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao

class BookReaderDataStoreDataSource(
    private val dao: BookReaderLocalStateDao
) {
    suspend fun localState(bookId: String): BookReaderLocalState? {
        // Only the first result is used; when there is none, callers get null.
        return dao.bookLocalState(bookId).firstOrNull()
    }

    suspend fun insertLocalState(bookId: String, currentTime: Long, percentage: Int) {
        dao.insertBookLocalState(bookId, currentTime, percentage.toString())
    }

    suspend fun updateLocalState(bookId: String, currentTime: Long, percentage: Int) {
        dao.updateBookLocalState(bookId, currentTime, percentage.toString())
    }
}
