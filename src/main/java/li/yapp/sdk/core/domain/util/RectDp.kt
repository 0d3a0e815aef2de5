/*
 * Per-side lengths with helpers. isSet compares the float values with zero, while min and max
 * order the sides through Dp.compareTo. For example, sides 1, 2, 3 and 4 give min 1dp and max 4dp.
 * plus adds side by side.
 */
package li.yapp.sdk.core.domain.util

/**
 * Four lengths, one for each side (margin, padding or border width).
 */
data class RectDp(
    val left: Dp = 0.dp,
    val top: Dp = 0.dp,
    val right: Dp = 0.dp,
    val bottom: Dp = 0.dp,
) {
    /** True when any side is not zero. */
    val isSet: Boolean
        get() = left.value != 0f || top.value != 0f || right.value != 0f || bottom.value != 0f

    /** The thinnest side, e.g. the border width a rounded inner corner is measured from. */
    val min: Dp
        get() = minOf(minOf(left, top), minOf(right, bottom))

    /** The thickest side. */
    val max: Dp
        get() = maxOf(maxOf(left, top), maxOf(right, bottom))

    /** True when the four sides are the same length. */
    val areAllEdgeValuesSame: Boolean
        get() = left == top && top == right && right == bottom

    /** The side-by-side sum, e.g. the insets of two bars stacked on the same edges. */
    operator fun plus(other: RectDp): RectDp =
        RectDp(left + other.left, top + other.top, right + other.right, bottom + other.bottom)

    /**
     * Equal to RectDp() by data-class equality, because every default side is 0.dp.
     */
    companion object {
        val EMPTY = RectDp(0.dp, 0.dp, 0.dp, 0.dp)
    }
}
