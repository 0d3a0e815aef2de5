/*
 * Renders one tab bar label on a single line, centered at a fixed size. The text color and the
 * font weight both depend on the selected flag, and the weight also depends on the bold mode
 * passed in.
 */
package li.yapp.sdk.core.presentation.view.composable.tabbar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.utils.SelectableColor

@Composable
fun TabBarLabel(
    modifier: Modifier,
    text: String,
    color: SelectableColor,
    selected: Boolean,
    boldMode: ApplicationDesignSettings.TabBar.TextBold,
) {
    val fontColor = if (selected) color.selected else color.normal
    // The weight is Bold for BOLD, and for BOLD_ON_SELECTED only while the item is selected. All
    // other cases give null, which leaves the weight unset. For example, an unselected item in
    // BOLD_ON_SELECTED mode gets null.
    val fontWeight =
        when (boldMode) {
            ApplicationDesignSettings.TabBar.TextBold.BOLD_ON_SELECTED ->
                if (selected) {
                    FontWeight.Bold
                } else {
                    null
                }
            ApplicationDesignSettings.TabBar.TextBold.NORMAL -> null
            ApplicationDesignSettings.TabBar.TextBold.BOLD -> FontWeight.Bold
        }

    // A 14sp line holds a 10sp font with spare height. Alignment.Center splits that space evenly
    // above and below the text, and Trim.None keeps it on the single line.
    val lineHeight = 14.sp

    // The font size is fixed at 10sp; BasicText in Compose 1.7 has no auto-sizing
    BasicText(
        text = text,
        modifier =
            modifier
                .fillMaxSize(),
        style =
            TextStyle(
                color = fontColor,
                fontSize = 10.sp,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                lineHeight = lineHeight,
                lineHeightStyle =
                    LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
            ),
        maxLines = 1,
    )
}
