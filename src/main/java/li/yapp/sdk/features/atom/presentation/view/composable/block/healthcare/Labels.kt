/*
 * Places a gauge's start and end labels in the bottom corners of one box, and both use the gauge's
 * step text appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

@Composable
public fun Labels(modifier: Modifier = Modifier, gauge: HealthCareBlockViewBlueprint.Graph.Gauge) {
    Box(modifier = modifier) {
        // BottomStart anchors the start label to the bottom edge, on the layout's start side.
        AtomText(
            modifier = Modifier.align(Alignment.BottomStart),
            appearance = gauge.appearance.stepTextAppearance,
            text = gauge.startLabel,
        )
        // BottomEnd puts the end label on the opposite side of the same bottom edge.
        AtomText(
            modifier = Modifier.align(Alignment.BottomEnd),
            appearance = gauge.appearance.stepTextAppearance,
            text = gauge.endLabel,
        )
    }
}
