/*
 * Draws the current step count of a health care block as one row: the number in one font size, a
 * fixed gap, then the unit in another. Visibility, margin, horizontal position, colour and weight
 * all come from the item's appearance. The number and unit are aligned by text baseline, so mixed
 * sizes still read as one line. The preview feeds it the default appearance with an empty unit.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeArrangementHorizontal
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * Shows the step count and its unit on one row, styled from the blueprint's appearance.
 */
@Composable
fun CurrentStepsArea(steps : HealthCareBlockViewBlueprint.CurrentSteps) {
    // A hidden area returns before emitting anything, so it also takes no space or margin.
    if(steps.appearance.hidden) return

    // The position setting becomes the row's horizontal arrangement, so the number and unit move
    // together as one group. The appearance margin is applied as padding of this full-width row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(steps.appearance.margin),
        horizontalArrangement = steps.appearance.position.composeArrangementHorizontal,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The number and the unit can have different font sizes. Aligning both by first baseline
        // keeps their text on one line rather than centering their boxes.
        Text(
            text = steps.currentSteps,
            modifier = Modifier
                .wrapContentWidth()
                .alignBy(FirstBaseline),
            color = Color(steps.appearance.font_color),
            fontSize = steps.appearance.font.composeSp,
            fontWeight = steps.appearance.font_weight,
            textAlign = TextAlign.End,
            maxLines = 1
        )
        // This fixed 4dp gap stays even when the unit is empty, as in the preview below.
        Spacer( modifier = Modifier.width( 4.dp.composeDp ))
        // The unit shares the number's colour and weight but takes its own unitFont size.
        // wrapContentSize lets it take only the space its text needs, and maxLines = 1 keeps it on
        // one line.
        Text(
            text = steps.currentStepUnit,
            modifier = Modifier
                .wrapContentSize()
                .alignBy(FirstBaseline),
            color = Color(steps.appearance.font_color),
            fontSize = steps.appearance.unitFont.composeSp,
            fontWeight = steps.appearance.font_weight,
            maxLines = 1
        )
    }
}

@Preview
@Composable
fun PreviewCurrentStepsArea() {
    // Built from getDefaultCurrentStepsAppearance, so what this shows depends on those defaults,
    // including whether the area is hidden.
    CurrentStepsArea(
    steps  = HealthCareBlockViewBlueprint.CurrentSteps(
        appearance = getDefaultCurrentStepsAppearance(),
        currentSteps = "10000", currentStepUnit = ""
    ))
}
