/*
 * Groups every style setting of a carousel block into nested records. The block frame sits at the
 * top level, then Indicator, PaginationControl and AnimationSettings cover the page marks, the
 * arrow buttons and the automatic movement. itemWidthFraction is a Float fraction, not a Dp,
 * unlike the frame values.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/**
 * Style of a carousel block: the block, the gap between items, looping, the page indicator, the
 * previous/next arrows and the automatic scrolling.
 */
data class CarouselBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val itemDividerWidth: Float,
    val itemWidthFraction: Float,
    val loopEnabled: Boolean,
    val indicator: Indicator,
    val paginationControl: PaginationControl,
    val animationSettings: AnimationSettings,
) : Appearance {
    /**
     * Style of the page indicator. The size fields that apply depend on shape: circleSize and
     * circleGapX for CIRCLE, and lineWidth, lineHeight, lineRounded and lineGapX for LINE.
     * activeColor marks the current page and color marks the others.
     */
    data class Indicator(
        val hidden: Boolean,
        val position: Position,
        val offset: Dp,
        val shape: Shape,
        val color: Int,
        val activeColor: Int,
        val circleSize: Dp,
        val circleGapX: Dp,
        val lineWidth: Dp,
        val lineHeight: Dp,
        val lineRounded: Boolean,
        val lineGapX: Dp,
    ) {
        /**
         * OVERLAP draws the indicator over the items and BOTTOM places it below them; offset moves
         * it in either case.
         */
        enum class Position {
            OVERLAP,
            BOTTOM,
        }

        enum class Shape {
            CIRCLE,
            LINE,
        }
    }

    /**
     * The previous and next arrows, each drawn from an image URI, with one size and offset shared
     * by both sides.
     */
    data class PaginationControl(
        val hidden: Boolean,
        val leftImageUri: Uri,
        val rightImageUri: Uri,
        val size: Dp,
        val offset: Dp,
    )

    /**
     * [autoScrollInterval] is in milliseconds.
     */
    data class AnimationSettings(
        val autoScrollEnabled: Boolean,
        val autoScrollInterval: Long,
        val scaleEnabled: Boolean,
    )
}
