/*
 * Draws a horizontal progress gauge. StatefulGauge may animate the fill and then hands the value
 * to StatelessGauge, which stacks optional min/max labels around a bar drawn by StatelessBar. All
 * styling comes from the Gauge entity: colors are ints wrapped in Compose Color, and sizes, corner
 * radius, spacing and font weight are passed through. Progress is passed on unchanged, with no
 * clamping here, so the caller keeps it within 0 to 1.
 */
package li.yapp.sdk.features.point2.presentation.view.composable

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Gauge
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout.Gauge.TextPosition

/**
 * Progress bar.
 * Manages the appearance/animation of the gauge.
 * @param modifier
 * @param progress 0.0 ~ 1.0
 * @param gauge [[Gauge]]
 */
@Composable
fun StatefulGauge(
    modifier: Modifier = Modifier,
    progress: Float,
    gauge: Gauge
) {
    // With animation the bar starts at 0 and runs linearly to progress over one second.
    if (gauge.hasAnimation) {
        // Kept across recompositions so the animation starts only once.
        val animationVisible = remember { mutableStateOf(false) }
        // The target changes from 0 to progress once animationVisible turns true, and that change
        // starts the run. For example, a progress of 0.6 is reached after 1000 ms at a constant
        // speed.
        val progressAnimation = animateFloatAsState(
            targetValue = if (animationVisible.value) progress else 0f,
            animationSpec = tween(
                durationMillis = 1000,
                easing = LinearEasing
            ),
            label = "progress"
        )

        // Keyed on Unit, so it runs on first composition only; later progress changes animate from
        // the current value toward the new target.
        LaunchedEffect(Unit) {
            // The state was false during the first composition, so the animation was created at 0.
            // Flipping it now changes the target and starts the run instead of drawing the full
            // value at once.
            animationVisible.value = true
        }

        // Reading progressAnimation.value here makes this composable recompose on every animation
        // frame.
        StatelessGauge(modifier, progressAnimation.value, gauge)
    } else {
        // Without animation the bar jumps straight to progress and follows later changes at once.
        StatelessGauge(modifier, progress, gauge)
    }
}

/**
 * Progress bar.
 * Only manages the appearance of the gauge.
 * @param modifier
 * @param progress 0.0 ~ 1.0
 * @param gauge [[Gauge]]
 */
@Composable
fun StatelessGauge(
    modifier: Modifier = Modifier,
    progress: Float,
    gauge: Gauge
) {
    // Only the Column gets the caller's modifier. The children get fresh modifiers, so the
    // caller's padding or size is not applied twice.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // Labels appear above, below, or not at all when textPosition is neither value.
        if (gauge.textPosition == TextPosition.Above) {
            // The 4 dp bottom padding keeps the labels off the bar.
            GaugeMinMaxLabels(modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp), gauge = gauge)
        }

        // The corner radius is passed as the gauge's percent value. Colors are color ints turned
        // into Compose colors.
        StatelessBar(
            modifier = Modifier.fillMaxWidth(),
            progress = progress,
            barHeight = gauge.barHeight,
            cornerRadius = gauge.cornerRadiusPercent,
            spacing = gauge.spacing,
            backgroundColor = Color(gauge.barBackgroundColor),
            foregroundColor = Color(gauge.barForegroundColor)
        )

        if (gauge.textPosition == TextPosition.Below) {
            // The top padding mirrors the Above case, so the gap between bar and labels is 4 dp on
            // either side.
            GaugeMinMaxLabels(modifier = Modifier.fillMaxWidth().padding(top = 4.dp), gauge = gauge)
        }
    }
}

/**
 * Min/Max labels of the gauge.
 */
@Composable
fun GaugeMinMaxLabels(
    modifier: Modifier,
    gauge: Gauge
) {
    // Min label pinned to the start and max label to the end of the same row; long texts may
    // overlap because neither is width-limited.
    Box(modifier = modifier) {
        // minValue and maxValue are shown as the strings the gauge gives, with no number
        // formatting.
        Text(
            text = gauge.minValue,
            modifier = Modifier.align(Alignment.CenterStart),
            color = Color(gauge.textColor),
            fontSize = gauge.textSize.composeSp,
            fontWeight = gauge.textFontWeight
        )

        Text(
            text = gauge.maxValue,
            modifier = Modifier.align(Alignment.CenterEnd),
            color = Color(gauge.textColor),
            fontSize = gauge.textSize.composeSp,
            fontWeight = gauge.textFontWeight
        )
    }
}
