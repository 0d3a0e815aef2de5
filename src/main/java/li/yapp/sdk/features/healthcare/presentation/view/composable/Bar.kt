/*
 * Draws one bar of the chart as a cell that takes a barWidth share of the width it is given and
 * all of its height. Inside, a bottom-aligned rectangle fills part of that height and uses
 * barColor when selected, otherwise backgroundColor.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun Bar(
    modifier: Modifier,
    selected: Boolean,
    barWidth: Float,
    cornerRadius: Float,
    barColor: Color,
    backgroundColor: Color
) {
    // BottomCenter alignment anchors the inner fill to the baseline, so a larger fraction makes
    // the bar grow upward.
    Box(
        modifier = modifier
            .fillMaxWidth(barWidth)
            .fillMaxHeight(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Box(
            modifier = Modifier
                // 0.0 - 1.0
                .fillMaxHeight(cornerRadius)
                .fillMaxWidth()
                .background(
                    color =
                    if (selected) {
                        barColor
                    } else {
                        backgroundColor
                    },
                    shape = RectangleShape
                )
        )
    }
}
