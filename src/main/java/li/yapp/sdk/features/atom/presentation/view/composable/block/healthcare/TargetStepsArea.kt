/*
 * Lays out the target-steps row: a caption box and a value box side by side, both centered
 * vertically inside the row's margin. The whole row is skipped when the appearance is hidden. Each
 * box is drawn only if its string is not empty, and each one places its Text by that text's own
 * position.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * Composable function to display the TargetStepsArea view.
 *
 * @param targetSteps The [HealthCareBlockViewBlueprint.TargetSteps] to be displayed in the view.
 */
@Composable
internal fun TargetStepsArea(
    targetSteps: HealthCareBlockViewBlueprint.TargetSteps,
) {
    // Nothing is emitted while hidden, so the row's margin takes no space either.
    if (!targetSteps.appearance.hidden) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(targetSteps.appearance.margin),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (targetSteps.caption.text.isNotEmpty()) {
                // Each box has weight 0.5. With both boxes present the row is split in half. If
                // only one is present, it is the sole weighted child and, since weight fills by
                // default, it takes the whole width.
                Box(
                    modifier = Modifier
                        .weight(1F / 2),
                    contentAlignment = targetSteps.caption.appearance.position.composeAlignment
                ) {
                    Text(text = targetSteps.caption)
                }
            }

            // The value is checked on its own, so an empty caption still leaves the value drawn.
            if (targetSteps.value.text.isNotEmpty()) {
                Box(
                    modifier = Modifier
                        .weight(1F / 2),
                    contentAlignment = targetSteps.value.appearance.position.composeAlignment
                ) {
                    Text(text = targetSteps.value)
                }
            }
        }
    }
}
