/*
 * Draws one x-axis label as small grey text, padded 4dp from the bars above it.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BottomLabel(
    modifier: Modifier,
    text: String,
) {
    // The line height is 1.5 times the 11sp font size, which is 16.5sp.
    Text(
        text = text,
        modifier = modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
        color = Color(0xFF_66_66_66),
        fontSize = 11.sp,
        fontWeight = FontWeight(300),
        lineHeight = 11.sp * 1.5f
    )
}
