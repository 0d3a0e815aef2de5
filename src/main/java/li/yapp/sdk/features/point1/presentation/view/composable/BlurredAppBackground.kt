/*
 * Draws the app background shifted down by offset.top, blurred with a 10dp radius and covered by a
 * translucent grey whose brightness is picked from level. The content is keyed on the current
 * design-settings background, so a new background rebuilds everything inside. The layout and draw
 * lambdas are remembered on offset and the overlay colour, so they are only rebuilt when those
 * values change.
 */
package li.yapp.sdk.features.point1.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.ApplicationBackground
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

@Composable
internal fun BlurredAppBackground(
    level: Int,
    offset: IntRect,
    modifier: Modifier = Modifier
) {
    // Brightness of the grey overlay drawn over the blurred background
    val brightness = when (level) {
        // Level 0 gives a white overlay and level 2 a nearly black one; any other value, including
        // negatives, falls to black.
        0 -> 1.0f
        1 -> 0.5f
        2 -> 0.1f
        else -> 0.0f
    }
    // Hue and saturation are zero, so the result is always a grey at the chosen brightness.
    val baseColor = Color.hsv(0f, 0f, brightness, alpha = 0.47058824f)

    // Changing the background drops the remembered lambdas below and composes them again.
    key(LocalApplicationDesignSettings.current.background) {
        val offsetLayout: MeasureScope.(Measurable, Constraints) -> MeasureResult = remember(offset) {
            { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // The reported size stays the child's measured size, so only the drawing position
                // moves: offset.top 20 at density 2 places content 40px lower.
                layout(placeable.measuredWidth, placeable.measuredHeight) {
                    placeable.placeRelative(
                        0,
                        offset.top.dp.toPx().toInt()
                    )
                }
            }
        }

        val withOffset = modifier.layout(offsetLayout)

        // The blur follows the offset, so it acts on the already shifted content.
        val blurredModifier = withOffset.blur(10.dp)

        val overlay: ContentDrawScope.() -> Unit = remember(baseColor) {
            {
                // Content is drawn first and the rect second, so the grey sits on top of the
                // blurred background.
                drawContent()
                drawRect(baseColor)
            }
        }

        ApplicationBackground(
            modifier = blurredModifier.drawWithContent(overlay)
        )
    }
}
