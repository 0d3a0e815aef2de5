/*
 * Maps the domain HorizontalAlignment enum to Compose layout values: a two-dimensional Alignment
 * built from a chosen vertical position, a vertically centered Alignment, and a horizontal
 * Arrangement. Left and Right become the Start and End forms, so they mirror in right-to-left
 * layouts.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * Picks the row from the vertical value and then the column from this. For example, Right with
 * Alignment.Bottom gives BottomEnd. Only Top, CenterVertically and Bottom are accepted; any other
 * Alignment.Vertical throws IllegalArgumentException with no message.
 */
fun HorizontalAlignment.composeAlignment(
    verticalAlignment: Alignment.Vertical,
): Alignment {
    return when (verticalAlignment) {
        Alignment.Top -> {
            when (this) {
                HorizontalAlignment.Left -> Alignment.TopStart
                HorizontalAlignment.Center -> Alignment.TopCenter
                HorizontalAlignment.Right -> Alignment.TopEnd
            }
        }
        Alignment.CenterVertically -> {
            when (this) {
                HorizontalAlignment.Left -> Alignment.CenterStart
                HorizontalAlignment.Center -> Alignment.Center
                HorizontalAlignment.Right -> Alignment.CenterEnd
            }
        }
        Alignment.Bottom -> {
            when (this) {
                HorizontalAlignment.Left -> Alignment.BottomStart
                HorizontalAlignment.Center -> Alignment.BottomCenter
                HorizontalAlignment.Right -> Alignment.BottomEnd
            }
        }
        else -> throw IllegalArgumentException()
    }
}

/**
 * Passes CenterVertically, so Left yields CenterStart.
 */
val HorizontalAlignment.composeAlignment: Alignment
    get() = composeAlignment(
        verticalAlignment = Alignment.CenterVertically,
    )

val HorizontalAlignment.composeArrangementHorizontal: Arrangement.Horizontal
    get() = when (this) {
        HorizontalAlignment.Left -> Arrangement.Start
        HorizontalAlignment.Center -> Arrangement.Center
        HorizontalAlignment.Right -> Arrangement.End
    }
