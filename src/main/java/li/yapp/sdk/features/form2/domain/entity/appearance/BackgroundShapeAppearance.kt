/*
 * Describes an element's background as plain values that can be parcelled with the component that
 * owns it. With the defaults, the background has no border, underline or highlight, square
 * corners, and all four corners in [corners]. Colours are int colour values.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import java.util.EnumSet
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * The background of an element: fill colour, border, rounded corners and an optional underline.
 * [highlightStroke] is the border drawn while the element has focus.
 */
@Parcelize
data class BackgroundShapeAppearance(
    val backgroundColor: Int,
    val border: LineAppearance = LineAppearance(0, 0),
    val cornerRadius: CornerRadius = CornerRadius.Pixel(0f),
    val corners: @RawValue EnumSet<Corner> = EnumSet.allOf(Corner::class.java),
    val underline: LineAppearance = LineAppearance(0, 0),
    val highlightStroke: LineAppearance = LineAppearance(0, 0),
) : Parcelable {

    /**
     * Builds a shape from a fill, radius, border and highlight, leaving [corners] at all four and
     * the underline at width 0.
     */
    constructor(
        backgroundColor: Int,
        cornerRadius: CornerRadius,
        stroke: LineAppearance,
        highlightStroke: LineAppearance,
    ) : this(
        backgroundColor = backgroundColor,
        border = stroke,
        cornerRadius = cornerRadius,
        highlightStroke = highlightStroke,
    )

    /** The fill colour. */
    @IgnoredOnParcel
    val color: Int
        get() = backgroundColor

    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft,
    }

    /**
     * Radius of the rounded corners: a size in pixels, or a share (0 to 1) of half the shorter
     * side, which gives round ends at 1.
     */
    sealed class CornerRadius : Parcelable {
        /**
         * A value of 0 or below counts as not set (see isSet); Pixel(0f) is the default radius.
         */
        abstract val value: Float

        /** Whether corners are rounded at all. */
        val isSet: Boolean
            get() = value > 0f

        @Parcelize
        data class Pixel(override val value: Float) : CornerRadius() {
            /**
             * Lets whole-pixel sizes be passed without a conversion: Pixel(8) equals Pixel(8f).
             */
            constructor(value: Int) : this(value.toFloat())
        }

        @Parcelize
        data class Percent(override val value: Float) : CornerRadius()
    }
}
