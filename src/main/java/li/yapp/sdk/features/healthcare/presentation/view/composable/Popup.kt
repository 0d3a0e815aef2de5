/*
 * Draws a small white box with a rounded 4dp border that holds two centered lines of text, a title
 * above a date, both in the caller's text color. Visibility follows selected through alpha only,
 * so an unselected popup is still measured and takes up its space in the layout. The caller's
 * modifier is applied before this function's own size, border and background.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Popup(
    modifier: Modifier,
    selected: Boolean,
    title: String,
    date: String,
    borderColor: Color,
    textColor: Color,
) {
    // The border and the background share the same 4dp shape, so the white fill lines up with the
    // outline. Padding comes last in the chain, so it insets the text inside both.
    Column(
        modifier = modifier
            .sizeIn(minWidth = 70.dp, minHeight = 40.dp)
            .alpha(if (selected) 1f else 0f)
            .border(
                width = 1.dp,
                brush = SolidColor(borderColor),
                shape = RoundedCornerShape(4.dp)
            )
            .background(Color.White, shape = RoundedCornerShape(4.dp))
            .padding(
                start = 8.dp,
                end = 8.dp,
                top = 4.dp,
                bottom = 4.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The line height equals the 12sp font size, which keeps the two rows packed tightly.
        Text(
            text = title,
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight(500),
            lineHeight = 12.sp,
        )
        // The date is slightly smaller and lighter than the title but keeps the same 12sp line
        // height.
        Text(
            text = date,
            color = textColor,
            fontSize = 11.sp,
            fontWeight = FontWeight(400),
            lineHeight = 12.sp,
        )
    }
}
