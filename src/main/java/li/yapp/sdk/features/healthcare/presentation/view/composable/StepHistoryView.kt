/*
 * Draws the step history card: a week/month switch, the date range of the shown bars, and the bar
 * graph. Period and selected bar are plain remembered state local to this composable, so both
 * reset when it leaves composition. On each recomposition the last entries for the period are
 * sliced off and passed with the selection to BarGraph, whose tap callback writes the selection
 * back.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * Example: with 45 days in list, WEEK shows the last 7 and MONTH the last 30. With only 5 days
 * both show all 5, and the range label runs from the first of them to the last.
 */
@Composable
fun StepHistoryView(list: List<GraphData>,
                    appearance: HealthData.Appearance) {
    // Remembered across recompositions; the chart starts on the weekly view.
    val period: MutableState<Period> = remember { mutableStateOf(Period.WEEK) }
    // Index of the tapped bar, or null when no bar is selected.
    val selected: MutableState<Int?> = remember { mutableStateOf(null) }

    // Keeps only the most recent entries for the chosen period; a shorter list is used whole.
    val takeGraph = list.takeLast(period.value.value)
    // Range label from the first to the last shown entry; an empty list yields an empty label
    // instead of failing on first().
    val date = if (takeGraph.isNotEmpty()) { "${takeGraph.first().date}〜${takeGraph.last().date}" } else { "" }
    // Modifiers apply in order. The first padding makes a 16dp gap outside the coloured
    // background, and the later one insets the content 16dp at the sides and 24dp above and below,
    // inside it.
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .background(color = Color.parse(appearance.background.color))
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 24.dp,
                bottom = 24.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selected fill is the graph colour at 30% blend, matching the translucent default.
        val params = SegmentedButtonsParams(
            selectedColor = Color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
            borderColor = Color.parse(appearance.graph.reachingColor),
            textColor = Color.parse(appearance.background.fontColor)
        )
        // Changing the period clears the selection, because a bar index from one period may not
        // exist or may mean a different day in another.
        PeriodSegmentedButtons(
            modifier = Modifier
                .height(40.dp)
                .padding(start = 24.dp, end = 24.dp),
            uiParams = params,
            period = period.value,
            onPeriodSelected = { period.value = it
                selected.value = null
            }
        )
        // Uses the same font colour as the segment text so that the range label reads on the card
        // background.
        Text(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 8.dp)
                .align(Alignment.CenterHorizontally),
            text = date,
            fontSize = 13.sp,
            fontWeight = FontWeight(600),
            lineHeight = 20.sp,
            color = Color.parse(appearance.background.fontColor),
        )
        // Labels and wider spacing only fit the weekly view; the monthly view shows more bars, so
        // padding shrinks.
        val graphParams = GraphParams(
            showLabel = period.value == Period.WEEK,
            barPadding = when (period.value) {
                // A month has 30 bars against a week's 7, so the space between bars drops from
                // 10dp to 3dp.
                Period.WEEK -> 10.dp
                Period.MONTH -> 3.dp
            },
            appearance = appearance
        )
        // Tapping a bar stores its index, which BarGraph receives back as selected.
        BarGraph(list = takeGraph, params = graphParams, selected = selected.value, onClicked = { i -> selected.value = i } )
    }
}
