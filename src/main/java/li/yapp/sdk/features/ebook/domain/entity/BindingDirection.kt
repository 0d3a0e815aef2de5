/*
 * BookPageSlider turns Right into a right-to-left layout, putting the first page on the right.
 */
package li.yapp.sdk.features.ebook.domain.entity

/**
 * Side on which a book is bound: Left binding reads left to right, Right binding right to left.
 */
enum class BindingDirection {
    Left,
    Right,
}
