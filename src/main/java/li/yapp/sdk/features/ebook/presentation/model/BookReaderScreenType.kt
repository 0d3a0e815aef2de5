/*
 * Three constants only, with no data or behaviour attached.
 */
package li.yapp.sdk.features.ebook.presentation.model

/**
 * Screen the book reader shows: the page reader, the page list, or the grid list of pages.
 */
enum class BookReaderScreenType {
    READER,
    LIST,
    GRID_LIST,
}
