/*
 * Two constants, TOP and BOTTOM; a when over them is exhaustive.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * Whether the image of a vertical item sits above or below its texts.
 */
enum class VerticalItemImagePosition {
    TOP,
    BOTTOM,
}
