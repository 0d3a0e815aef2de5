/*
 * Wraps the remote book detail fetch in runCatching, so callers get a Result in place of a thrown
 * exception.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource

class BookDetailRepository(
    private val remoteDataSource: BookDetailRemoteDataSource
) {

    suspend fun fetchBookDetailJSON(
        functionId: String,
        bookId: String
    ) = runCatching {
        remoteDataSource.fetchBookDetailJSON(functionId, bookId)
    }
}
