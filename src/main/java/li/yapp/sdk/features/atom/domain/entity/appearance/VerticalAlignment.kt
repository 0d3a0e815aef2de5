/*
 * Vertical placement, used for card texts, images, accessory texts and point card contents.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

enum class VerticalAlignment {
    Top,
    Center,
    Bottom,
}
