/*
 * Holds the style of a single button, embedded by button blocks, point cards and health care
 * items.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Style of a button with a text and an optional icon on one side of it.
 */
data class Button(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val radius: Dp,
    val shadowElevation: Dp,
    val spaceBetweenTextAndIcon: Dp,
    val text: Text,
    val textHidden: Boolean,
    val iconImageHidden: Boolean,
    val iconPosition: IconPosition,
    val alignment: HorizontalAlignment,
) {
    /**
     * Names the side of the text where the icon sits; spaceBetweenTextAndIcon sets the gap between
     * them.
     */
    enum class IconPosition {
        START,
        END,
    }
}
