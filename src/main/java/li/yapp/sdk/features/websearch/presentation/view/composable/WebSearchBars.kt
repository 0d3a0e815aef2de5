/*
 * Provides the pieces shared by the web search screens: read helpers on the input view model's
 * UiState, the input screen's body, and the content of both top bars. The extension properties
 * turn any UiState into the values the bars need and fall back to defaults until the state is
 * Loaded. WebSearchInputScreenContent picks a body for each kind of state.
 * WebSearchInputNavigationBar and SearchTopAppBar are laid out in a RowScope, so the keyword field
 * can take the width the buttons leave.
 */
package li.yapp.sdk.features.websearch.presentation.view.composable

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel

/** The keyword being typed; before the settings are loaded a fresh, unused state. */
internal val WebSearchInputViewModel.UiState.searchKeywordTextFieldState: TextFieldState
    get() = (this as? WebSearchInputViewModel.UiState.Loaded)?.searchKeyword ?: TextFieldState()

/** Searching needs the settings, so it is possible only once they are loaded. */
internal val WebSearchInputViewModel.UiState.isSearchEnabled: Boolean
    get() = this is WebSearchInputViewModel.UiState.Loaded

/**
 * Empty both before loading and when the loaded settings carry no placeholder.
 */
internal val WebSearchInputViewModel.UiState.searchKeywordPlaceholderText: String
    get() = (this as? WebSearchInputViewModel.UiState.Loaded)?.searchSettings?.placeholder.orEmpty()

/**
 * Body of the input screen: the loading indicator, the search history, or the error with a retry,
 * cross-faded when the kind of state changes.
 */
@Composable
internal fun WebSearchInputScreenContent(
    modifier: Modifier,
    uiState: WebSearchInputViewModel.UiState,
    onHistoryItemDelete: (String) -> Unit,
    onReload: () -> Unit,
    onHistoryItemClick: (String) -> Unit,
) {
    // Keyed on the state's class, so moving between Loading, Loaded and Error cross-fades, while a
    // new Loaded with changed history swaps in place without a fade.
    Crossfade(targetState = uiState::class, label = "WebSearchInputScreenContent") { _ ->
        when (uiState) {
            is WebSearchInputViewModel.UiState.Loading -> {
                LoadingScreen(LoadingScreenType.FullScreen, modifier.fillMaxSize())
            }
            is WebSearchInputViewModel.UiState.Loaded -> {
                SearchHistoryList(
                    modifier = modifier.fillMaxSize(),
                    searchHistory = uiState.searchHistory,
                    onHistoryItemClick = onHistoryItemClick,
                    onDeleteHistoryItem = onHistoryItemDelete,
                )
            }
            is WebSearchInputViewModel.UiState.Error -> {
                // The error type is derived from the thrown error, and the reload action calls
                // onReload so the caller can fetch again.
                ErrorScreen(
                    modifier.fillMaxSize(),
                    ErrorType.fromNetWorkError(uiState.throwable),
                    ErrorActionType.Reload(onReload),
                )
            }
        }
    }
}

/** Input bar: the keyword field over the free width, then a cancel button that closes the screen. */
@Composable
internal fun RowScope.WebSearchInputNavigationBar(
    searchKeywordTextFieldState: TextFieldState,
    enabled: Boolean,
    searchKeywordPlaceholderText: String,
    onSearchSubmit: () -> Unit,
    onCloseScreen: () -> Unit,
    themeColors: YappliColors,
) {
    // Remembered so the same interaction source is kept across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // weight(1f) gives the field all the width the spacer and cancel button leave. Its clear
    // button empties the shared TextFieldState directly, so the caller sees the change without a
    // callback.
    SearchKeywordTextField(
        modifier = Modifier.weight(1f).height(36.dp),
        state = searchKeywordTextFieldState,
        enabled = enabled,
        placeholderText = searchKeywordPlaceholderText,
        interactionSource = interactionSource,
        onSearchKeywordClearButtonClicked = { searchKeywordTextFieldState.clearText() },
        onSearchSubmit = onSearchSubmit,
    )
    Spacer(Modifier.width(8.dp))
    // IntrinsicSize.Min keeps the button only as wide as its label needs.
    TextButton(onClick = onCloseScreen, modifier = Modifier.width(IntrinsicSize.Min)) {
        Text(
            text = stringResource(R.string.cancel),
            color = themeColors.webViewNavigationBarIconColor,
            fontSize = 14.sp,
        )
    }
}

/**
 * Result bar: back, the searched keyword shown read-only (tapping it reopens the input), and close
 * when the screen is modal.
 */
@Composable
internal fun RowScope.SearchTopAppBar(
    onBackScreen: () -> Unit,
    searchKeyword: String,
    searchKeywordPlaceholderText: String,
    onSearchKeywordClearButtonClicked: () -> Unit,
    onSearchKeywordTextFieldClick: () -> Unit,
    enabled: Boolean,
    onCloseScreen: () -> Unit,
    themeColors: YappliColors,
) {
    // The bar's icons carry no content description.
    IconButton(onClick = onBackScreen) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = themeColors.webViewNavigationBarIconColor)
    }
    val interactionSource = remember { MutableInteractionSource() }
    // Rebuilt whenever searchKeyword changes, so the read-only field always shows the last
    // searched keyword; between changes the same state is kept.
    val state = remember(searchKeyword) { TextFieldState(searchKeyword) }
    // The field is read-only and submit does nothing, so the way back to editing is the focus
    // change, which calls onSearchKeywordTextFieldClick to reopen the input.
    SearchKeywordTextField(
        modifier = Modifier.weight(1f).height(36.dp),
        state = state,
        readOnly = true,
        placeholderText = searchKeywordPlaceholderText,
        interactionSource = interactionSource,
        onSearchKeywordClearButtonClicked = onSearchKeywordClearButtonClicked,
        onSearchSubmit = {},
        onFocusChanged = onSearchKeywordTextFieldClick,
    )
    // Only the close button depends on enabled; unlike the input bar, this field is never disabled
    // by it.
    if (enabled) {
        IconButton(onClick = onCloseScreen) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = themeColors.webViewNavigationBarIconColor)
        }
    }
}
