/*
 * Lays out a web-search result screen as a Scaffold whose top bar shows the current keyword with
 * back, close and clear controls, and whose body the caller supplies. The public composable only
 * forwards its arguments to a private bar, which wraps SearchTopAppBar in a flat, bordered
 * TopAppBar themed from LocalYappliColors. Keyword, enabled flag and callbacks all come from the
 * caller, and this code holds no state of its own.
 */
package li.yapp.sdk.features.websearch.presentation.view.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.extension.drawBottomBorder
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors

/**
 * The text-field click callback defaults to a no-op, so callers may omit it.
 */
@Composable
fun WebSearchResultScreen(
    modifier: Modifier = Modifier,
    searchKeyword: String,
    searchKeywordPlaceholderText: String,
    enabled: Boolean,
    onSearchKeywordClearButtonClicked: () -> Unit,
    onSearchKeywordTextFieldClick: () -> Unit = {},
    onBackScreen: () -> Unit,
    onCloseScreen: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Scaffold hands content its inner padding; content should apply it to avoid being drawn under
    // the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            WebSearchKeywordBar(
                searchKeyword = searchKeyword,
                searchKeywordPlaceholderText = searchKeywordPlaceholderText,
                enabled = enabled,
                onSearchKeywordClearButtonClicked = onSearchKeywordClearButtonClicked,
                onSearchKeywordTextFieldClick = onSearchKeywordTextFieldClick,
                onBackScreen = onBackScreen,
                onCloseScreen = onCloseScreen,
            )
        },
        content = content,
    )
}

@Composable
private fun WebSearchKeywordBar(
    searchKeyword: String,
    searchKeywordPlaceholderText: String,
    enabled: Boolean,
    onSearchKeywordClearButtonClicked: () -> Unit,
    onSearchKeywordTextFieldClick: () -> Unit = {},
    onBackScreen: () -> Unit,
    onCloseScreen: () -> Unit,
) {
    // The theme is read once here and also passed down, so the bar and its inner controls share
    // one palette.
    val themeColors = LocalYappliColors.current

    // With zero elevation the drawn bottom border is the only separator from content, and zero
    // padding leaves spacing to SearchTopAppBar.
    TopAppBar(
        modifier = Modifier.drawBottomBorder(themeColors.webViewNavigationBarBorderColor),
        backgroundColor = themeColors.webViewNavigationBarBackgroundColor,
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp),
    ) {
        SearchTopAppBar(
            onBackScreen = onBackScreen,
            searchKeyword = searchKeyword,
            searchKeywordPlaceholderText = searchKeywordPlaceholderText,
            onSearchKeywordClearButtonClicked = onSearchKeywordClearButtonClicked,
            onSearchKeywordTextFieldClick = onSearchKeywordTextFieldClick,
            enabled = enabled,
            onCloseScreen = onCloseScreen,
            themeColors = themeColors,
        )
    }
}
