/*
 * Draws text styled by the appearance's font, alignment and line count. Once a layout height has
 * been recorded, empty text is replaced by a spacer of that height, so the area does not collapse
 * when the content is cleared.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.material3.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.Text as AppearanceText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

@Composable
fun AtomText(
    modifier: Modifier = Modifier,
    appearance: AppearanceText,
    text: String,
) {
    // Height of the last laid out text, kept as a spacer once the text is empty
    var textHeight: Dp by remember { mutableStateOf(0.dp) }
    // Needed to turn the layout height from pixels into dp.
    val density = LocalDensity.current
    // Text is still drawn for empty content while no height has been recorded, so the first empty
    // layout uses minLines and the font size for its height.
    if (text.isNotEmpty() || textHeight == 0.dp) {
        Text(
            text = text,
            modifier = modifier,
            color = Color(appearance.font.color),
            fontSize = appearance.font.size.composeSp,
            fontStyle = appearance.font.fontStyle,
            fontWeight = appearance.font.fontWeight,
            textAlign = when (appearance.align) {
                AppearanceText.Align.START -> TextAlign.Start
                AppearanceText.Align.CENTER -> TextAlign.Center
                AppearanceText.Align.END -> TextAlign.End
            },
            lineHeight = 1.5.em,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = if (appearance.lineCount > 0) appearance.lineCount else Int.MAX_VALUE,
            minLines = if (appearance.lineCount > 0) appearance.lineCount else 1,
            onTextLayout = { textHeight = with(density) { it.size.height.toDp() } },
        )
    } else {
        Spacer(
            modifier = modifier.height(textHeight),
        )
    }
}
