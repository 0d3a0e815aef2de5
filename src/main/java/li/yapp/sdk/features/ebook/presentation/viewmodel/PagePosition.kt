package li.yapp.sdk.features.ebook.presentation.viewmodel

/**
 * Index of a page of the book (0-based), as opposed to a position in the pager.
 */
data class PagePosition(val value: Int)
