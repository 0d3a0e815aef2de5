/*
 * Style values of an item's disclosure indicator, read for items by
 * DisclosureIndicatorAppearanceMapper.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp

/**
 * The disclosure indicator (the arrow at the end of an item): where it is placed, its image, its
 * colour, size and margin.
 */
data class DisclosureIndicatorAppearance(
    val position: Position,
    val image: Uri,
    val iconColor: IconColor,
    val size: Dp,
    val margin: Dp,
) {
    /**
     * NONE means no indicator; CONTENTS and TEXT_CONTENTS pick which area it belongs to.
     */
    enum class Position {
        NONE,
        CONTENTS,
        TEXT_CONTENTS,
    }

    /**
     * Sealed, so a when covers both cases; only Tint carries a colour.
     */
    sealed interface IconColor {
        /** The image keeps its own colours. */
        data object Original : IconColor

        /** The image is tinted with [color]. */
        data class Tint(val color: Int) : IconColor
    }
}
