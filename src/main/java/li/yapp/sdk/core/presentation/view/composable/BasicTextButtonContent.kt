/*
 * Two small button-content composables: a label whose color and size can override a text style,
 * and an outlined button's row that puts an optional icon before any label content.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The label of a text button; a null color leaves the text style's color.
 */
@Composable
internal fun BasicTextButtonContent(
    text: String,
    textColor: Color?,
    fontSize: TextUnit,
    textStyle: TextStyle,
) {
    // Color.Unspecified makes Text fall back to the style's color, then to the local content
    // color; an explicit fontSize wins over the style's size, while TextUnit.Unspecified keeps it.
    Text(
        text = text,
        color = textColor ?: Color.Unspecified,
        fontSize = fontSize,
        style = textStyle,
    )
}

/**
 * A centred row with 24dp side padding: the optional icon, 8dp, then the label. The icon is
 * decoration only, so it is hidden from accessibility services.
 */
@Composable
internal fun OutlinedButtonContent(
    icon: Painter?,
    content: @Composable () -> Unit,
    contentColor: Color?,
) {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clearAndSetSemantics { },
                contentAlignment = Alignment.Center,
            ) {
                // A null contentColor becomes Color.Unspecified, which Icon treats as no tint, so
                // the painter's own colors show.
                Icon(painter = icon, contentDescription = null, tint = contentColor ?: Color.Unspecified)
            }
        }
        // content comes last in the row, so the label follows the icon from start to end.
        content()
    }
}
