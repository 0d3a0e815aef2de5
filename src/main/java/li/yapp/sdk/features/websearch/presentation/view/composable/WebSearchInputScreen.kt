/*
 * Lays out the search input screen from a WebSearchInputViewModel.UiState: a flat top bar with the
 * keyword field and a cancel button, a snackbar host, and a body chosen by the state. The bar
 * reads its field state, enabled flag and placeholder through the UiState extensions, so before
 * loading it shows an empty, disabled field. Every callback goes straight back to the caller;
 * submit and history taps are wrapped only so the keyboard is hidden first.
 */
package li.yapp.sdk.features.websearch.presentation.view.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.extension.drawBottomBorder
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel
import androidx.compose.foundation.text.input.TextFieldState

/**
 * Stateless input screen: the caller owns the state and reacts to the callbacks. Both the search
 * submit and a history tap hide the software keyboard before handing off to the caller.
 */
@Composable
fun WebSearchInputScreen(
    modifier: Modifier = Modifier,
    uiState: WebSearchInputViewModel.UiState,
    onSearchSubmit: () -> Unit,
    onHistoryItemClick: (String) -> Unit,
    onCloseScreen: () -> Unit,
    onReload: () -> Unit,
    onHistoryItemDelete: (String) -> Unit = {},
) {
    // Kept across recompositions so queued snackbar messages aren't lost when the ui state
    // changes.
    val snackbarState = remember { SnackbarHostState() }
    // Null when no software keyboard controller is available, so each use is a safe call and
    // hiding becomes a no-op.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Content padding from the scaffold keeps the history list clear of the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            WebSearchNavigationBar(
                searchKeywordTextFieldState = uiState.searchKeywordTextFieldState,
                enabled = uiState.isSearchEnabled,
                searchKeywordPlaceholderText = uiState.searchKeywordPlaceholderText,
                onSearchSubmit = {
                    // Close the software keyboard before the search starts
                    keyboardController?.hide()
                    onSearchSubmit()
                },
                onCloseScreen = onCloseScreen,
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarState) },
        content = { paddingValues ->
            WebSearchInputScreenContent(
                modifier = Modifier.padding(paddingValues),
                uiState = uiState,
                onHistoryItemDelete = onHistoryItemDelete,
                onReload = onReload,
                onHistoryItemClick = { keyword ->
                    keyboardController?.hide()
                    onHistoryItemClick(keyword)
                },
            )
        },
    )
}

/**
 * Top bar for the input screen, with horizontal padding of 16 dp and a bottom border instead of a
 * shadow.
 */
@Composable
private fun WebSearchNavigationBar(
    searchKeywordTextFieldState: TextFieldState,
    enabled: Boolean,
    searchKeywordPlaceholderText: String,
    onSearchSubmit: () -> Unit,
    onCloseScreen: () -> Unit,
) {
    // Read once here and passed down, so the child bar doesn't look up the theme again.
    val themeColors = LocalYappliColors.current

    // The bar's colours come from the theme read above, and the border is drawn on the bar's own
    // modifier, so the line sits at the bar's bottom edge.
    TopAppBar(
        modifier = Modifier.drawBottomBorder(themeColors.webViewNavigationBarBorderColor),
        backgroundColor = themeColors.webViewNavigationBarBackgroundColor,
        elevation = 0.dp,
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // Called inside the TopAppBar's row, which supplies the RowScope that
        // WebSearchInputNavigationBar needs for its weighted field.
        WebSearchInputNavigationBar(
            searchKeywordTextFieldState = searchKeywordTextFieldState,
            enabled = enabled,
            searchKeywordPlaceholderText = searchKeywordPlaceholderText,
            onSearchSubmit = onSearchSubmit,
            onCloseScreen = onCloseScreen,
            themeColors = themeColors,
        )
    }
}
