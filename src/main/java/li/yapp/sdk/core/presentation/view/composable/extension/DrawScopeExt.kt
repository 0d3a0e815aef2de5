/*
 * Draws a rounded-rectangle band by subtracting an inner rounded rectangle from an outer one and
 * filling what remains with one color. When no size is given, each rectangle runs from its
 * top-left offset to the far edge of the drawing area. Each inner corner radius is the outer
 * radius minus the nearby insets, which keeps the curved corners of the band close to the
 * thickness of its straight edges.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.math.max

/**
 * Shrinks the size by the offset so that a rectangle starting at the offset ends at the drawing
 * area's bottom-right; for example, 100x50 with offset (10, 5) gives 90x45.
 */
private fun Size.offsetSize(offset: Offset): Size =
    Size(width - offset.x, height - offset.y)

fun DrawScope.drawDoubleRoundRect(
    color: Color,
    outerTopLeft: Offset = Offset.Zero,
    outerSize: Size = size.offsetSize(outerTopLeft),
    outerCornerRadius: CornerRadius = CornerRadius.Zero,
    innerTopLeft: Offset = Offset.Zero,
    innerSize: Size = size.offsetSize(innerTopLeft),
    innerCornerRadius: CornerRadius? = null,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = BlendMode.SrcOver
) {
    val outerPath = Path().apply {
        addRoundRect(
            RoundRect(
                Rect(outerTopLeft, outerSize),
                outerCornerRadius.x,
                outerCornerRadius.y
            )
        )
    }

    // Gap between the outer and inner right edges; the bottom inset below is computed the same
    // way. For example, an outer rect at (0,0) sized 100x60 and an inner rect at (4,4) sized 92x52
    // give 100-96=4 and 60-56=4.
    val rightInset = (outerTopLeft.x + outerSize.width) - (innerTopLeft.x + innerSize.width)
    val bottomInset = (outerTopLeft.y + outerSize.height) - (innerTopLeft.y + innerSize.height)

    // Each inner corner shrinks by the average of the two insets meeting at it.
    val topLeftInset = (innerTopLeft.x + innerTopLeft.y) / 2f
    // The inner top-left coordinates serve as the left and top insets, measured from the drawing
    // origin.
    val topRightInset = (innerTopLeft.y + rightInset) / 2f
    val bottomRightInset = (rightInset + bottomInset) / 2f
    val bottomLeftInset = (innerTopLeft.x + bottomInset) / 2f

    // With an outer radius of 12 and all insets 4, every inner corner radius becomes 8; max clamps
    // the result at 0, so an inset larger than the radius gives a square inner corner.
    val innerPath = Path().apply {
        addRoundRect(
            RoundRect(
                Rect(innerTopLeft, innerSize),
                topLeft = CornerRadius(
                    max(outerCornerRadius.x - topLeftInset, 0f),
                    max(outerCornerRadius.y - topLeftInset, 0f)
                ),
                topRight = CornerRadius(
                    max(outerCornerRadius.x - topRightInset, 0f),
                    max(outerCornerRadius.y - topRightInset, 0f)
                ),
                bottomRight = CornerRadius(
                    max(outerCornerRadius.x - bottomRightInset, 0f),
                    max(outerCornerRadius.y - bottomRightInset, 0f)
                ),
                bottomLeft = CornerRadius(
                    max(outerCornerRadius.x - bottomLeftInset, 0f),
                    max(outerCornerRadius.y - bottomLeftInset, 0f)
                )
            )
        )
    }

    // Difference keeps only the parts of the outer path not covered by the inner path, so only the
    // band is painted.
    drawPath(
        Path.combine(PathOperation.Difference, outerPath, innerPath),
        color, alpha, style, colorFilter, blendMode
    )
}
