/*
 * Renders a text atom styled from a Text appearance. When lineCount is positive, the text is
 * capped at that many lines with an ellipsis, and shorter text is padded with blank lines so it
 * always fills the same number of lines. The padded string is kept in remembered state that resets
 * whenever text changes. Each layout pass rewrites that state and asks the host Android view to
 * re-measure when the heights disagree.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

@Composable
fun AtomText(
    modifier: Modifier = Modifier,
    appearance: Text,
    text: String,
) {
    // 大きさあわせを行う場合
    val view = LocalView.current
    // Holds the string actually shown. It is keyed on text, so new text drops any earlier padding
    // and starts from the plain string.
    val measuredText = remember(text) { mutableStateOf(text) }
    // A lineCount of zero or less means no line limit and no padding. A positive value caps the
    // lines and ellipsizes any overflow.
    Text(
        text = measuredText.value,
        modifier = modifier,
        color = Color(appearance.font.color),
        fontSize = appearance.font.size.composeSp,
        fontStyle = appearance.font.fontStyle,
        fontWeight = appearance.font.fontWeight,
        textAlign = when (appearance.align) {
            // Only CENTER and END are mapped explicitly; every other align value falls back to
            // Start.
            Text.Align.CENTER -> TextAlign.Center
            Text.Align.END -> TextAlign.End
            else -> TextAlign.Start
        },
        maxLines = appearance.lineCount.takeIf { it > 0 } ?: Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result: TextLayoutResult ->
            if (appearance.lineCount > 0) {
                // Pad with blank lines so the text always occupies lineCount lines
                val line = result.getLineForOffset((text.length - 1).coerceAtLeast(0)) + 1
                val suffix = if (line < appearance.lineCount) "\n　".repeat((appearance.lineCount - line)) else ""
                // With the default equality policy, writing an unchanged string causes no further
                // recomposition.
                measuredText.value = buildString {
                    append(text)
                    append(suffix)
                }
                // Re-measures the surrounding Android view when its height differs from the
                // laid-out text height, so a host measured before padding picks up the added
                // lines.
                if (view.height != result.size.height) {
                    view.requestLayout()
                }
            }
        },
    )
}

@Preview
@Composable
private fun Preview() {
    AtomText(
        modifier = Modifier.fillMaxWidth(),
        appearance = Text(
            font = Font(
                color = 0xFF000000.toInt(),
                size = 16.sp,
                0,
            ),
            lineCount = 0,
            align = Text.Align.CENTER,
        ),
        text = "ATOM"
    )
}
