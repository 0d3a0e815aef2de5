/*
 * A Dp width and height that convert together to Compose's DpSize.
 */
package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.DpSize

/**
 * A width and a height.
 */
data class SizeDp(
    val width: Dp,
    val height: Dp,
) {
    /**
     * Each call builds a new DpSize from both sides.
     */
    fun composeDpSize(): DpSize = DpSize(width.composeDp, height.composeDp)
}
