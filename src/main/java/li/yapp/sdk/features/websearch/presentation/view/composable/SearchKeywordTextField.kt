/*
 * Renders a single-line search box: a BasicTextField decorated with a placeholder, a read-only
 * echo of the keyword and a clear button. The Search key on the keyboard calls onSearchSubmit, and
 * the clear button calls onSearchKeywordClearButtonClicked. The decorator always reads the
 * caller's state, even when the field itself is editing a throwaway state in read-only mode. The
 * same interactionSource is shared by the text field and by the clickable Box that wraps it.
 */
package li.yapp.sdk.features.websearch.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors

@Composable
internal fun SearchKeywordTextField(
    modifier: Modifier,
    state: TextFieldState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholderText: String,
    interactionSource: MutableInteractionSource,
    onSearchKeywordClearButtonClicked: () -> Unit,
    onSearchSubmit: () -> Unit,
    onFocusChanged: () -> Unit = {},
) {
    // Text colours come from the theme's composition local, so the caller decides them through
    // LocalYappliColors.
    val colors = LocalYappliColors.current
    // remember keeps one FocusRequester across recompositions, so the modifier and the effect
    // below refer to the same requester.
    val focusRequester = remember { FocusRequester() }
    // Keyed on enabled, this effect runs on first composition and again whenever enabled changes.
    // Focus is requested only when the new value is true.
    LaunchedEffect(enabled) {
        if (enabled) {
            focusRequester.requestFocus()
        }
    }
    // A read-only field gets a fresh, empty state instead of the given one.
    BasicTextField(
        state = if (readOnly) TextFieldState() else state,
        modifier = modifier.focusRequester(focusRequester),
        enabled = enabled && !readOnly,
        readOnly = readOnly,
        textStyle = TextStyle.Default.copy(
            color = colors.webViewNavigationBarSearchBoxTextColor,
            fontSize = 15.sp,
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        onKeyboardAction = { onSearchSubmit() },
        lineLimits = TextFieldLineLimits.SingleLine,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(Color(0xFF007AFF)),
        decorator = { innerTextField ->
            val keyword = state.text.toString()
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The click is active only when readOnly is set, so a tap on a read-only box calls
                // onFocusChanged with no ripple. In editable mode the tap goes to the text field
                // itself.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = readOnly,
                            onClick = onFocusChanged,
                        ),
                ) {
                    // In read-only mode the inner field holds an empty state, so this Text shows
                    // the caller's keyword instead. For example, readOnly with state "shoes" shows
                    // "shoes" and skips the placeholder.
                    if (readOnly && keyword.isNotEmpty()) {
                        Text(
                            text = keyword,
                            color = colors.webViewNavigationBarSearchBoxTextColor,
                            fontSize = 15.sp,
                            maxLines = 1,
                        )
                    } else if (keyword.isEmpty()) {
                        // The placeholder appears whenever the caller's text is empty, in either
                        // mode, and is drawn at half the text colour's alpha.
                        Text(
                            text = placeholderText,
                            color = colors.webViewNavigationBarSearchBoxTextColor.copy(alpha = 0.5f),
                            fontSize = 15.sp,
                            maxLines = 1,
                        )
                    }
                    // The inner field is placed after the texts, so it is drawn on top of them and
                    // its cursor stays visible over the placeholder.
                    innerTextField()
                }
                // This checks the enabled parameter, not the enabled && !readOnly value passed to
                // the field. So readOnly=true with enabled=true and the keyword "shoes" still
                // shows the clear button.
                if (enabled && keyword.isNotEmpty()) {
                    IconButton(onClick = onSearchKeywordClearButtonClicked) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        },
        scrollState = rememberScrollState(),
    )
}
