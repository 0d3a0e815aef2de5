/*
 * Two constants only, with no data attached.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * Direction in which the reader scrolls through the pages.
 */
enum class ScrollDirection {
    Horizontal,
    Vertical,
}
