/*
 * Two constants only, with no data or behaviour of their own.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * How the reader lets the user move between pages: a slider, or a strip of thumbnails.
 */
enum class PagingType {
    Slider,
    Thumbnails,
}
