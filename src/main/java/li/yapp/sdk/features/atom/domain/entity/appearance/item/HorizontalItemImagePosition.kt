/*
 * Two constants, START and END; a when over them is exhaustive.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * Whether the image of a horizontal item sits before or after its texts.
 */
enum class HorizontalItemImagePosition {
    START,
    END,
}
