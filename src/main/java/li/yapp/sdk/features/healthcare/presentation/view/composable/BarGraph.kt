/*
 * Renders a bar chart with y-axis labels, grid lines, bars, optional x labels and a popup over the
 * selected bar. The stateful overload turns GraphData into bar fractions and axis labels. It also
 * stores positions reported by layout (selected bar bounds, popup width, first bar's left edge,
 * last bar's right edge) in remembered state, which PopupAlign.getAlign turns into the popup
 * alignment. The stateless overload places everything in one ConstraintLayout. Labels are chained
 * top to bottom under the popup, and bars are chained left to right inside the area spanned by the
 * grid lines.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams
import li.yapp.sdk.features.healthcare.presentation.entity.PopupAlign
import li.yapp.sdk.features.introduction.presentation.model.GraphData
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Stateful entry point. When selected is non-null it must be a valid index of list, because the
 * popup title and date read list[selected] directly.
 */
@Composable
fun BarGraph(
    list: List<GraphData> = emptyList(),
    params: GraphParams,
    selected: Int? = null,
    onClicked: (Int) -> Unit
) {

    // Each position below starts as null and is filled in by layout callbacks. The first
    // composition therefore calls getAlign without them, and a later recomposition sees the
    // values.
    var alignState by remember { mutableStateOf<Rect?>(null) }
    var firstState by remember { mutableStateOf<Int?>(null) }
    var secondState by remember { mutableStateOf<Int?>(null) }
    var thirdState by remember { mutableStateOf<Int?>(null) }
    // While true, the next layout pass copies the selected bar's root bounds into alignState and
    // then clears this flag. A bar click sets it again, so bounds are recaptured once per click.
    var showState by remember { mutableStateOf(true) }

    val max = list.maxOfOrNull { it.value }
    val yLabelIntervals = 4
    // The floor of 4000 keeps the axis from collapsing when all values are small or the list is
    // empty. It makes yIntervals at least 1000, so the division for barList never divides by zero.
    val max_value = max(max ?: 0, yLabelIntervals * 1000)
    // Step between two neighbouring y-axis labels, rounded up to a multiple of 1000
    val yIntervals = ceil(max_value / (1000.0 * yLabelIntervals)).toInt() * 1000
    // Example: a maximum of 9500 gives ceil(9500 / 4000.0) = 3, so steps of 3000 and a top value
    // of 12000.
    val yIntervalValue: Int = yIntervals * yLabelIntervals
    // Builds five labels from the top value down to zero, for example 12,000, 9,000, 6,000, 3,000,
    // 0, using locale grouping separators.
    val yLabels: List<String> = mutableListOf<String>().apply {
        for (i in (0..yLabelIntervals).reversed()) {
            add(String.format("%,d", yIntervals * i))
        }
    }

    // When params.showLabel is false the list is empty, so no BottomLabel is composed.
    val xLabels = list.map { it.label }.let {
        if(params.showLabel) {
            it
        } else {
            emptyList()
        }
    }

    // Because yIntervalValue is at least the maximum value, each non-negative value maps into
    // 0..1. For example, 9500 / 12000 is about 0.79.
    val barList = list.map { it.value.toFloat() / yIntervalValue}

    // A null result hides the popup and makes the highlight line transparent in the stateless
    // overload.
    val popupAlign = PopupAlign.getAlign(
        selected,
        alignState,
        firstState,
        secondState,
        thirdState,
        showState
    )

    // An empty title and date are used when nothing is selected.
    val title = selected?.let {
        String.format(
            "%,d",
            list[selected].value,
            99999,
        )
    } ?: ""
    val date = selected?.let {
        list[selected].date
    } ?: ""

    BarGraph(
        params = params,
        align = popupAlign,
        popupTitle = title,
        popupDate = date,
        leftLabelTexts = yLabels,
        bottomLabelTexts = xLabels,
        barList = barList,
        highlightIndex = selected,
        onBarPositioned = { index, layoutCoordinates ->
            if (index == selected && showState) {
                // Only the selected bar's bounds are kept, and only while armed, so later layout
                // passes do not overwrite them.
                alignState = layoutCoordinates.boundsInRoot()
                showState = false
            }
            if (index == 0) {
                // The first bar's left edge and the last bar's right edge, rounded to whole
                // pixels, are passed to getAlign as secondState and thirdState.
                secondState = layoutCoordinates.boundsInRoot().left.roundToInt()
            }
            if (index == list.lastIndex) {
                thirdState = layoutCoordinates.boundsInRoot().right.roundToInt()
            }
        },
        onPopupWidth = {
            firstState = it
        },
        onBarClick = {
            onClicked(it)
            showState = true
        }
    )
}

/**
 * Stateless layout. leftLabelTexts must not be empty, because the bar area links to
 * gridLineRefs[0] and the last grid line. highlightIndex must index barList, and bottomLabelTexts
 * must be no longer than barList, since both index barRefs.
 */
@Composable
fun BarGraph(
    params: GraphParams,
    align: PopupAlign?,
    popupTitle: String,
    popupDate: String,
    leftLabelTexts: List<String>,
    bottomLabelTexts: List<String>,
    barList: List<Float>, // 0.0-1.0
    highlightIndex: Int?,
    onBarPositioned: (Int, LayoutCoordinates) -> Unit,
    onPopupWidth: (Int) -> Unit,
    onBarClick: (Int) -> Unit
) {
    // Graph Area
    ConstraintLayout(
        modifier = Modifier
            .height(params.height)
            .fillMaxWidth()
    ) {
        val (popupRef, highlightLineRef, barAreaRef) = createRefs()
        // One reference per label, grid line, bottom label and bar, so each can be linked to its
        // neighbours.
        val leftLabelRefs = Array(leftLabelTexts.size) { createRef() }
        val gridLineRefs = Array(leftLabelTexts.size) { createRef() }
        val bottomLabelRefs = Array(bottomLabelTexts.size) { createRef() }
        val barRefs = Array(barList.size) { createRef() }

        // Main rows
        leftLabelTexts.forEachIndexed { index, value ->
            LeftLabel(
                modifier = Modifier.constrainAs(leftLabelRefs[index]) {
                    start.linkTo(parent.start)
                    // The first label sits below the popup and each later label sits below the
                    // previous one. The last label also links to the parent bottom, closing the
                    // column under the popup.
                    if (index == 0) {
                        top.linkTo(popupRef.bottom)
                    } else {
                        top.linkTo(leftLabelRefs[index - 1].bottom)
                    }
                    if (index == leftLabelTexts.lastIndex) {
                        bottom.linkTo(parent.bottom)
                    }
                },
                label = value
            )
            Divider(
                modifier = Modifier
                    .constrainAs(gridLineRefs[index]) {
                        // Each grid line is centred on its label's row and stretched from the
                        // label's end to the parent's end.
                        centerVerticallyTo(leftLabelRefs[index])
                        start.linkTo(leftLabelRefs[index].end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .height(1.dp),
                color = Color(0xFF_EE_EE_EE)
            )
        }
        // Area covered by the bars
        Box(
            modifier = Modifier.constrainAs(barAreaRef) {
                // The area runs from the top grid line (the highest value) to the bottom one
                // (zero). A bar fraction of 1 therefore reaches the top line.
                top.linkTo(gridLineRefs[0].top)
                bottom.linkTo(gridLineRefs[leftLabelTexts.lastIndex].bottom)
                start.linkTo(gridLineRefs[0].start)
                end.linkTo(gridLineRefs[0].end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        )
        // Bars are chained from the area's start, each after the previous one. barWidth of 1/size
        // lets n bars share the width.
        barList.forEachIndexed { index, it ->
            Bar(
                modifier = Modifier
                    .constrainAs(barRefs[index]) {
                        top.linkTo(barAreaRef.top)
                        bottom.linkTo(barAreaRef.bottom)
                        if (index == 0) {
                            start.linkTo(barAreaRef.start)
                        } else {
                            start.linkTo(barRefs[index - 1].end)
                        }
                        if (index == barList.lastIndex) {
                            end.linkTo(barAreaRef.end)
                        }
                        height = Dimension.fillToConstraints
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onBarClick(index)
                    }
                    .onGloballyPositioned {
                        // Called on every layout pass, so the stateful overload receives fresh
                        // coordinates for each bar.
                        onBarPositioned(
                            index,
                            it
                        )
                    },
                barWidth = 1f / barList.size,
                cornerRadius = it,
                backgroundColor = Color.parse(params.appearance.graph.backgroundColor),
                barColor = Color.parse(params.appearance.graph.reachingColor),
                selected = highlightIndex?.let {
                    index == highlightIndex
                } ?: false
            )
        }
        // The popup is pinned to the top-left corner. Its measured width is reported on every
        // layout pass.
        Popup(
            Modifier
                .constrainAs(popupRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .onGloballyPositioned {
                    onPopupWidth(it.size.width)
                },
            align != null,
            popupTitle,
            popupDate,
            Color.parse(params.appearance.graph.reachingColor),
            Color.parse(params.appearance.background.fontColor)
        )
        // Line under the popup, hidden while no popup is shown
        Divider(
            modifier = Modifier
                .alpha(if (align == null) 0f else 1f)
                .constrainAs(highlightLineRef) {
                    top.linkTo(popupRef.bottom)
                    // With a highlight, the line spans the width of the selected bar. Without one,
                    // only its top is constrained.
                    highlightIndex?.let {
                        start.linkTo(barRefs[it].start)
                        end.linkTo(barRefs[it].end)
                    }
                },
            color = Color.parse(params.appearance.graph.reachingColor)
        )
        bottomLabelTexts.forEachIndexed { index, it ->
            BottomLabel(
                modifier = Modifier.constrainAs(bottomLabelRefs[index]) {
                    top.linkTo(barAreaRef.bottom)
                    // Each x label is centred under the bar with the same index, just below the
                    // bar area.
                    centerHorizontallyTo(barRefs[index])
                },
                text = it
            )
        }
    }
}
