/*
 * Draws a horizontal rounded progress bar: the modifier chain fixes its height and draws the
 * border, and the Canvas paints a full background followed by a fill whose width scales with
 * progress, inset by the border width.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

@Composable
fun Bar(
    modifier : Modifier = Modifier, 
    progress : Float,
    cornerRadius : Dp,
    borderWidth : Dp,
    backgroundColor : Color,
    fillColor : Color,
    borderColor : Color
) {
    val shape = RoundedCornerShape(cornerRadius)
    // The bar is as tall as its corner radius, so both ends are fully rounded
    val m = modifier
        .height(cornerRadius)
        .border(borderWidth, SolidColor(borderColor), shape)
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    // The keys cover every captured value the lambda reads, so it is rebuilt when any of them
    // changes; size is read from the DrawScope at each draw.
    val ondraw : DrawScope.() -> Unit = remember(fillColor, cornerRadius, backgroundColor, borderWidth, progress) {
        {
            val radius = CornerRadius(cornerRadius.toPx())
            val inset = borderWidth.toPx()
            drawRoundRect(color = backgroundColor, cornerRadius = radius)
            // Fill width is the inner width times progress; with a 200px width, a 2px inset and
            // progress 0.5 it is (200 - 4) * 0.5 = 98px, and progress 0 draws nothing visible.
            drawRoundRect(
                color = fillColor,
                topLeft = Offset(inset, inset),
                size = Size((size.width - inset * 2) * progress, size.height - inset * 2),
                cornerRadius = radius
            )
        }
    }
    Canvas(
        modifier = m,
        onDraw = ondraw
    )
}
