/*
 * Merges a vertical and a horizontal alignment into one two-dimensional Alignment. Both extensions
 * pass their arguments to resolveAlignment in vertical-then-horizontal order, so either receiver
 * order gives the same result. Only the three standard values on each axis are mapped, and
 * anything else throws IllegalArgumentException.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment

fun Alignment.Vertical.combineWith(horizontalAlignment: Alignment.Horizontal): Alignment {
    return resolveAlignment(this, horizontalAlignment)
}

fun Alignment.Horizontal.combineWith(verticalAlignment: Alignment.Vertical): Alignment {
    return resolveAlignment(verticalAlignment, this)
}

/**
 * Each axis is matched by equality against the predefined constants, so a value equal to none of
 * Top, CenterVertically, Bottom or Start, CenterHorizontally, End falls to an else branch and
 * throws.
 */
private fun resolveAlignment(
    verticalAlignment: Alignment.Vertical,
    horizontalAlignment: Alignment.Horizontal
): Alignment =
    when (verticalAlignment) {
        // For example, Top combined with End resolves here to TopEnd.
        Alignment.Top -> when (horizontalAlignment) {
            Alignment.Start ->
                Alignment.TopStart
            Alignment.CenterHorizontally ->
                Alignment.TopCenter
            Alignment.End ->
                Alignment.TopEnd
            else -> throw IllegalArgumentException()
        }

        Alignment.CenterVertically -> when (horizontalAlignment) {
            Alignment.Start ->
                Alignment.CenterStart
            Alignment.CenterHorizontally ->
                Alignment.Center
            Alignment.End ->
                Alignment.CenterEnd
            else -> throw IllegalArgumentException()
        }

        Alignment.Bottom -> when (horizontalAlignment) {
            Alignment.Start ->
                Alignment.BottomStart
            Alignment.CenterHorizontally ->
                Alignment.BottomCenter
            Alignment.End ->
                Alignment.BottomEnd
            else -> throw IllegalArgumentException()
        }

        else -> throw IllegalArgumentException()
    }
