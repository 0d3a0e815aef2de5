package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

/**
 * Draws one gauge item inside a container whose appearance comes entirely from the blueprint; the
 * gauge's parts are stacked top to bottom in a column.
 */
@Composable
internal fun HealthCareGauge(
    modifier: Modifier,
    blueprint: HealthCareBlockViewBlueprint.Item.Gauge,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    errorContent: (() -> Unit)? = null,
    labelContent: (() -> Unit)? = null,
) {
    // The long click is passed through even when the action is empty, so it can still fire on a
    // gauge that ignores taps.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = blueprint.backgroundImageAlignment,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // The click handler only applies when the gauge has a real action
        onClick = if (blueprint.action == Action.EMPTY) null else onClick,
        onLongClick = onLongClick,
    ) {
        // The error and label callbacks are handed on unchanged and may be null.
        Column {
            HealthCareError(blueprint.healthConnectStatus, errorContent)
            Text(blueprint.text)
            CurrentStepsArea(blueprint.currentSteps)
            Graph(blueprint.graph)
            TargetStepsArea(blueprint.targetSteps)
            Text(blueprint.description)
            blueprint.button?.let { HealthCareButton(it, labelContent) }
        }
    }
}
