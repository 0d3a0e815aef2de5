/*
 * Draws a horizontal progress bar on a Canvas with rounded corners and a border in the background
 * color. It paints a rounded background, then a foreground from the left edge with width progress
 * × width. When the space left over is wider than one corner diameter plus the spacing, it also
 * paints a background-colored piece over that space. The corner radius of each piece is chosen
 * from these widths, so the bar's ends stay round.
 */
package li.yapp.sdk.features.point2.presentation.view.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun StatelessBar(
    modifier: Modifier = Modifier,
    progress: Float = 0f,
    barHeight: Dp = 8.dp,
    cornerRadius: Float = 0f,
    spacing: Dp = 1.dp,
    foregroundColor: Color = Color(0xFFBA9100),
    backgroundColor: Color = Color(0xFFEEEEEE),
) {
    // cornerRadius is a ratio of the bar height
    val indicatorCornerRadius = barHeight * cornerRadius
    // This shape is used only for the border; the canvas pieces compute their own radii in pixels.
    val shape = RoundedCornerShape(indicatorCornerRadius)
    Canvas(
        modifier
            .height(barHeight)
            .border(spacing, backgroundColor, shape)
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    ) {
        // Progress is not clamped, so it is expected to lie between 0 and 1; for example, 0.25 on
        // a 200 px bar gives a 50 px foreground.
        val indicatorSize = size.width * progress
        val indicatorCornerRadiusPx = indicatorCornerRadius.toPx()
        val spacingPx = spacing.toPx()

        val diameter = indicatorCornerRadiusPx * 2f
        val remain = size.width - indicatorSize
        // Example: with width 200, radius 8 px and spacing 2 px, progress 0.9 leaves 20 px, which
        // is more than 18, so the remainder piece is drawn; progress 0.95 leaves 10 px, which
        // counts as filled.
        val isCanvasFilled = remain <= diameter + spacingPx

        drawRoundRect(
            cornerRadius = CornerRadius(
                x = indicatorCornerRadiusPx,
                y = indicatorCornerRadiusPx
            ),
            color = backgroundColor
        )

        drawRoundRect(
            size = Size(indicatorSize, size.height),
            topLeft = Offset(0f, 0f),
            cornerRadius = CornerRadius(
                if (isCanvasFilled || 0f > indicatorSize - indicatorCornerRadiusPx) indicatorCornerRadiusPx
                else indicatorCornerRadiusPx / 2f,
                indicatorCornerRadiusPx
            ),
            style = Fill,
            color = foregroundColor
        )

        if (!isCanvasFilled) {
            // The remainder starts exactly where the foreground ends and uses the same halved x
            // radius, so the two pieces have matching curves where they meet.
            drawRoundRect(
                size = Size(size.width - indicatorSize, size.height),
                topLeft = Offset(indicatorSize, 0f),
                cornerRadius = CornerRadius(
                    indicatorCornerRadiusPx / 2f,
                    indicatorCornerRadiusPx
                ),
                style = Fill,
                color = backgroundColor
            )
        }
    }
}
