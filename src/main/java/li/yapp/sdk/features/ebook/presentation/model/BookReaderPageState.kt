/*
 * Immutable page range, selected position and last caller for the book reader.
 */
package li.yapp.sdk.features.ebook.presentation.model

data class BookReaderPageState(
    val firstPage: Int,
    val lastPage: Int,
    val selectedPosition: Int,
    val lastCaller: BookReaderCaller
)
