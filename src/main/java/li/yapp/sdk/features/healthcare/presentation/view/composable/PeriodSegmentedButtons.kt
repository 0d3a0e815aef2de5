/*
 * Draws a selector with one equally weighted segment per Period entry inside a rounded, clipped
 * Row coloured from uiParams. The segment equal to period gets the selected colour and a border.
 * Tapping any segment reports its Period through onPeriodSelected. No selection state is kept
 * here, so the caller must pass the new period back for the highlight to move.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PeriodSegmentedButtons(
    modifier: Modifier = Modifier,
    uiParams: SegmentedButtonsParams,
    period: Period = Period.WEEK,
    onPeriodSelected: (Period) -> Unit = {}
) {
    // selectableGroup marks the Row for accessibility as one set of exclusive choices. The clip
    // trims the square segment backgrounds to the Row's 8.dp corners.
    Row(
        modifier = modifier
            .selectableGroup()
            .background(
                color = uiParams.backgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (periodItem in Period.entries) {

            val isSelected = periodItem == period
            val contentColor = uiParams.textColor

            // Only the selected segment gets a border shape, rounded on the Row's outer edge: WEEK
            // rounds its start corners and MONTH its end corners, so the border follows the
            // clipped outline. The when must name every Period entry because it yields a value.
            val shape = if (periodItem == period ) {
                when (periodItem) {
                    Period.WEEK -> RoundedCornerShape(
                        topEnd = 0.dp,
                        topStart = 8.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 8.dp
                    )
                    Period.MONTH -> RoundedCornerShape(
                        topEnd = 8.dp,
                        topStart = 0.dp,
                        bottomEnd = 8.dp,
                        bottomStart = 0.dp
                    )
                }
            } else {
                // Unselected segments get no border.
                null
            }
            // weight(1f) splits the Row width evenly between segments, and fillMaxSize stretches
            // each segment to the Row's height.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .weight(1f)
                    .selectable(
                        selected = isSelected,
                        onClick = { onPeriodSelected(periodItem) }
                    )
                    .background(
                        color = if (isSelected) uiParams.selectedColor else Color.Transparent,
                        shape = RectangleShape
                    )
                    .then(
                        if (shape != null) {
                            // The 1.dp border in uiParams.borderColor uses the rounded shape
                            // chosen above.
                            Modifier.border(1.dp, uiParams.borderColor, shape)
                        } else {
                            Modifier
                        }
                    )
                    .fillMaxSize(),
            ) {
                // The text colour is the same for selected and unselected segments; only the
                // background and the border mark the selection.
                Text(
                    text = stringResource(periodItem.stringRes),
                    color = contentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 21.sp,
                    modifier = Modifier
                )
            }
        }
    }
}
