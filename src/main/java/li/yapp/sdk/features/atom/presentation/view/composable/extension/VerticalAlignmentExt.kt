/*
 * Converts the domain VerticalAlignment enum into three Compose values: a horizontally centered
 * Alignment, an Alignment.Vertical and a vertical Arrangement.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The horizontal position is always centered; for example, Bottom gives BottomCenter.
 */
val VerticalAlignment.composeAlignment: Alignment
    get() = when (this) {
        VerticalAlignment.Top -> Alignment.TopCenter
        VerticalAlignment.Center -> Alignment.Center
        VerticalAlignment.Bottom -> Alignment.BottomCenter
    }

/**
 * Yields only Top, CenterVertically or Bottom. These are exactly the values
 * HorizontalAlignment.composeAlignment(verticalAlignment) accepts, so passing this result there
 * never throws.
 */
val VerticalAlignment.composeAlignmentVertical: Alignment.Vertical
    get() = when (this) {
        VerticalAlignment.Top -> Alignment.Top
        VerticalAlignment.Center -> Alignment.CenterVertically
        VerticalAlignment.Bottom -> Alignment.Bottom
    }

val VerticalAlignment.composeArrangementVertical: Arrangement.Vertical
    get() = when (this) {
        VerticalAlignment.Top -> Arrangement.Top
        VerticalAlignment.Center -> Arrangement.Center
        VerticalAlignment.Bottom -> Arrangement.Bottom
    }
