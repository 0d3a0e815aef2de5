/*
 * Maps between the domain BookLocalState and the data store's local reading state, keyed by book
 * id. Reads return null when nothing is stored, and the caller decides whether to insert or
 * update.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState

class BookReaderLocalStateRepository(
    private val dataStore: BookReaderDataStoreDataSource
) {

    /**
     * 現在位置などの最終状態を取得する
     */
    suspend fun getStartPosition(id: String): BookLocalState? {
        // The stored record's id, hash and initial position are copied into a BookLocalState, or
        // null is returned if nothing is stored.
        val data = dataStore.localState(id)
        if (data != null) {
            return BookLocalState(data.id, data.hash, data.initialPosition)
        }
        return null
    }

    /**
     * localState情報を登録する
     */
    suspend fun insertStartPosition(bookLocalState: BookLocalState) {
        val id = bookLocalState.id
        val hash = bookLocalState.hash
        val initialPosition = bookLocalState.initialPosition
        // The data store is given the three fields separately. Whether a row already exists is not
        // checked here.
        dataStore.insertLocalState(id, hash, initialPosition)
    }

    /**
     * localState情報を更新する
     */
    suspend fun updateStartPosition(bookLocalState: BookLocalState) {
        val id = bookLocalState.id
        val hash = bookLocalState.hash
        val initialPosition = bookLocalState.initialPosition
        dataStore.updateLocalState(id, hash, initialPosition)
    }
}
