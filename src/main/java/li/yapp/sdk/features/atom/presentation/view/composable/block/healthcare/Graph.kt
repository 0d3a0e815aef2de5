/*
 * Picks the composable for a health care block's graph by its runtime type. The preview renders a
 * half-filled gauge through this same dispatch.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint

/**
 * Dispatches a graph blueprint to its composable. Only Gauge is handled, so each new graph type
 * needs its own branch here.
 */
@Composable
fun Graph(graph : HealthCareBlockViewBlueprint.Graph) {
    when(graph) {
        is HealthCareBlockViewBlueprint.Graph.Gauge -> Gauge(gauge = graph)
    }
}

@Preview
@Composable
fun GraphPreview() {
    Graph(graph = HealthCareBlockViewBlueprint.Graph.Gauge(appearance = getDefaultGaugeAppearance(), startLabel = "0", endLabel = "8000", progressRate = 0.5f))
}
