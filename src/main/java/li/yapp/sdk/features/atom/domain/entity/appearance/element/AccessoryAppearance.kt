/*
 * Describes one accessory label, generic in the kind of position it takes. A field can therefore
 * require an outer or an inner place at compile time, and because of out variance an
 * AccessoryAppearance<Outer> is also an AccessoryAppearance<Position>.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * Style of an accessory (a small label laid over or around an item), placed at [position].
 */
data class AccessoryAppearance<out T : AccessoryAppearance.Position>(
    val position: T,
    val size: SizeDp,
    val margin: RectDp,
    val padding: RectDp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val elevation: Dp,
    val text: Text,
    val textVerticalPosition: VerticalAlignment,
) {
    /**
     * Sealed, so a when over Position only has to cover Outer and Inner.
     */
    sealed interface Position {
        /** Places outside an element (around the contents or the texts). */
        enum class Outer : Position {
            /**
             * Two-word names give the edge first: TopLeft is on the top edge toward the left, and
             * LeftTop is on the left edge toward the top.
             */
            TopLeft,
            TopCenter,
            TopRight,
            LeftTop,
            LeftCenter,
            LeftBottom,
            RightTop,
            RightCenter,
            RightBottom,
            BottomLeft,
            BottomCenter,
            BottomRight,
        }

        /** Places inside an image. */
        enum class Inner : Position {
            TopLeft,
            TopCenter,
            TopRight,
            /**
             * Inner has no Center value, so an accessory is never placed in the middle of the
             * image.
             */
            Left,
            Right,
            BottomLeft,
            BottomCenter,
            BottomRight,
        }
    }
}
