/*
 * Draws the progress gauge of a health care block. A full-width container carries the gauge
 * background, with the appearance margin used as its padding, and holds a Bar whose height and
 * corner rounding both follow the configured bar size. progressRate is passed to Bar as its
 * progress, and the bar's base, fill and border colours come from the gauge appearance. The
 * previews vary bar size, progress, position, border width and visibility against the default
 * appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

/**
 * Renders the gauge bar inside a container that draws the gauge background and padding. startPoint
 * and endPoint are not read here.
 */
@Composable
fun Gauge(gauge : HealthCareBlockViewBlueprint.Graph.Gauge) {
    // A hidden gauge emits nothing at all, including its background and padding.
    if( gauge.appearance.hidden) return

    // Border, margin, corner radius and elevation are zeroed so that only the bar carries a border
    // and rounding.
    AtomContainer(
        modifier = Modifier.fillMaxWidth(),
        background = gauge.appearance.background,
        verticalAlignment = gauge.appearance.backgroundImagePosition.alignment,
        border = Border(0, RectDp.EMPTY),
        margin = RectDp.EMPTY,
        padding = gauge.appearance.margin,
        cornerRadius = Dp(0.0f),
        elevation = Dp(0.0f)
    ) {
        // The bar height follows the configured size
        val barHeight = when (gauge.appearance.bar.size) {
            // Small, Medium and Large give 8, 16 and 32dp. The when has no else branch, so each
            // size needs its own case here.
            HealthCareItemAppearance.Gauge.Bar.Size.Small -> 8.dp
            HealthCareItemAppearance.Gauge.Bar.Size.Medium -> 16.dp
            HealthCareItemAppearance.Gauge.Bar.Size.Large -> 32.dp
        }
        // The size-derived height is passed as the corner radius, and Bar sets its own height to
        // that radius. For example, Medium gives a 16dp tall bar with 16dp corners.
        Bar(
            modifier = Modifier.fillMaxWidth(),
            progress = gauge.progressRate,
            cornerRadius = barHeight,
            borderWidth = gauge.appearance.borderWidth.composeDp,
            backgroundColor = Color(gauge.appearance.bar.baseColor),
            fillColor = Color(gauge.appearance.bar.color),
            borderColor = Color(gauge.appearance.borderColor)
        )
    }
}

@Preview
@Composable
fun PreviewGaugeLarge() {
    // A Large bar at progressRate 0.0, giving a 32dp tall bar with nothing filled.
    val gauge =  getDefaultGaugeAppearance(barSize = HealthCareItemAppearance.Gauge.Bar.Size.Large)
    Gauge( gauge = HealthCareBlockViewBlueprint.Graph.Gauge(appearance = gauge, startLabel = "0", endLabel = "8,000", progressRate = 0.0f))
}

@Preview
@Composable
fun PreviewGaugeHalf() {
    val gauge =  getDefaultGaugeAppearance()
    // Default appearance at progressRate 0.5, the half-filled case.
    Gauge( gauge = HealthCareBlockViewBlueprint.Graph.Gauge(appearance = gauge, startLabel = "0", endLabel = "8,000", progressRate = 0.5f))
}

@Preview
@Composable
fun PreviewGaugeFull() {
    // hidden = true makes this preview render nothing, despite its name.
    val gauge =  getDefaultGaugeAppearance().copy(hidden = true)
    Gauge( gauge = HealthCareBlockViewBlueprint.Graph.Gauge(appearance = gauge, startLabel = "0", endLabel = "8,000", progressRate = 1.0f))
}

@Preview
@Composable
fun PreviewGaugeBottom() {
    val gauge =  getDefaultGaugeAppearance(position = HealthCareItemAppearance.Gauge.Position.Bottom)
    Gauge( gauge = HealthCareBlockViewBlueprint.Graph.Gauge(appearance = gauge, startLabel = "0", endLabel = "4,000", progressRate = 0.0f))
}

@Preview
@Composable
fun PreviewGaugeBorder() {
    // A 4dp border width reaches Bar through composeDp. Progress 0.5 shows the border around a
    // half-filled bar.
    val gauge =  getDefaultGaugeAppearance(borderWidth = Dp(4.0f))
    Gauge( gauge = HealthCareBlockViewBlueprint.Graph.Gauge(appearance = gauge, startLabel = "0", endLabel = "8,000", progressRate = 0.5f))
}

@Preview
@Composable
fun PreviewGauge() {
    val gauge =  getDefaultGaugeAppearance()
    // Plain default appearance with no progress, the baseline the other previews vary from.
    Gauge( gauge = HealthCareBlockViewBlueprint.Graph.Gauge(appearance = gauge, startLabel = "0", endLabel = "8,000", progressRate = 0.0f))
}
