/*
 * Draws the e-book reader: it collects the view model's state and shows a loading bar, the loaded
 * reader or list, or an error screen with a close button. It works out status bar visibility and
 * icon style from the loaded screen type, the orientation and whether the size modal is open, then
 * applies that to the activity window in an effect. Other effects pass orientation and pixel width
 * to the view model, hand it each new state, and show cache errors in a snackbar before clearing
 * them. The size-modal flag is owned here but set by a callback from the loaded content, so the
 * modal can bring the status bar back.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.max
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenCloseButton
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
internal fun BookReaderScreen(
    readerViewModel: BookReaderViewModel,
    onPopup: (Boolean) -> Unit,
    onPopupClicked: (Boolean) -> Unit,
    finish: ()->Unit
) {
    // The white background sits behind every state, including the translucent loading and loaded
    // layers drawn on top.
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        val uiState by readerViewModel.state.collectAsStateWithLifecycle()
        val orientation = LocalConfiguration.current.orientation
        val isLandscape by remember {
            derivedStateOf { orientation == Configuration.ORIENTATION_LANDSCAPE }
        }
        // The width in dp is converted to pixels and truncated, so the view model gets whole
        // pixels that change with rotation or resizing.
        val screenWidthPx = convertDpToPixel(LocalConfiguration.current.screenWidthDp.dp).toInt()
        val snackbarHostState = remember { SnackbarHostState() }
        val context = LocalContext.current

        // Null is the initial value and the "no error" value, so no snackbar appears before the
        // first real emission.
        val errorUiState by readerViewModel.showCacheError.collectAsStateWithLifecycle(initialValue = null)
        // Only the status bar calculation reads this flag; it is written through
        // onSizeModalVisibility from the loaded content.
        var isSizeModalShown by remember { mutableStateOf(false) }

        // The status bar stays hidden in the landscape reader unless the size modal is open
        val statusBarState = remember(uiState, isLandscape, isSizeModalShown) {
            // Recomputed whenever the state, orientation or modal flag changes. For example,
            // Loaded with READER in landscape and the modal closed gives Hidden; opening the modal
            // gives Shown(DARK); Loading or Error always gives Shown(DARK).
            when(val state = uiState) {
                is BookReaderViewModel.State.Loaded -> {
                    when(state.screenType) {
                        BookReaderScreenType.READER, BookReaderScreenType.LIST -> {
                            if(isLandscape) {
                                if(isSizeModalShown) StatusBarState.Shown(StatusBarStyleType.DARK)
                                else StatusBarState.Hidden
                            } else {
                                StatusBarState.Shown(StatusBarStyleType.DARK)
                            }
                        }
                        // The grid list always uses the LIGHT style, whatever the orientation or
                        // modal flag.
                        BookReaderScreenType.GRID_LIST -> {
                            StatusBarState.Shown(StatusBarStyleType.LIGHT)
                        }
                    }
                }
                else -> StatusBarState.Shown(StatusBarStyleType.DARK)
            }
        }

        // A null error returns at once. showSnackbar suspends until the snackbar is dismissed or
        // times out, so clearCacheError runs only afterwards; if the error value changes first,
        // this effect is cancelled and restarted with the new key.
        LaunchedEffect(errorUiState){
            val errorType = errorUiState ?: return@LaunchedEffect
            snackbarHostState.showSnackbar(errorType.getMessage(context))
            readerViewModel.clearCacheError()
        }

        LaunchedEffect(uiState){
            // Each distinct state is passed on together with the finish callback, so the view
            // model can react to states as the screen observes them.
            readerViewModel.handleState(uiState, finish)
        }

        // Runs on first composition and again only when the orientation or the pixel width
        // changes.
        LaunchedEffect(isLandscape, screenWidthPx){
            readerViewModel.updateScreenSettings(isLandscape, screenWidthPx)
        }

        val activity = LocalContext.current.getActivity()
        LaunchedEffect(statusBarState){
            // Without an activity there is no window to adjust, so the status bar is left as it
            // is.
            val window = activity?.window ?: return@LaunchedEffect
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            when (val state = statusBarState) {
                is StatusBarState.Shown -> {
                    controller.show(WindowInsetsCompat.Type.statusBars())
                    // A light-appearance status bar uses dark icons, so DARK maps to true and
                    // LIGHT maps to false.
                    controller.isAppearanceLightStatusBars = state.style == StatusBarStyleType.DARK
                }
                StatusBarState.Hidden -> controller.hide(WindowInsetsCompat.Type.statusBars())
            }
        }

        // Any state outside these three draws nothing over the white background.
        when(val state = uiState) {
            is BookReaderViewModel.State.Loading -> {
                BookReaderLoading(
                    uiState = state
                )
            }
            is BookReaderViewModel.State.Loaded -> {
                BookReaderContentLoaded(
                    state = state,
                    readerViewModel = readerViewModel,
                    snackbarHostState = snackbarHostState,
                    isLandscape = isLandscape,
                    onPopup = onPopup,
                    onPopupClicked = onPopupClicked,
                    onSizeModalVisibility = {isSizeModalShown = it}
                )
            }
            is BookReaderViewModel.State.Error -> {
                // Retry is bound to loadData, so the error action reloads through the view model
                // rather than rebuilding this screen.
                BookReaderErrorScreen(
                    state,
                    readerViewModel::loadData,
                    finish
                )
            }
            else -> {}
        }
    }
}

@Composable
private fun BookReaderContentLoaded(
    state: BookReaderViewModel.State.Loaded,
    readerViewModel: BookReaderViewModel,
    snackbarHostState: SnackbarHostState,
    isLandscape: Boolean,
    onPopup: (Boolean) -> Unit,
    onPopupClicked: (Boolean) -> Unit,
    onSizeModalVisibility: (Boolean) -> Unit
) {
    // Saveable state, so an open popup and the status flag survive recreation such as rotation.
    var popupState by rememberSaveable { mutableStateOf(PopupState.HIDDEN) }
    var showStatusBar by rememberSaveable { mutableStateOf(false) }

    // A tap first dismisses a showing popup. Only when no popup is showing and the screen is
    // READER does it flip the status flag, so taps in LIST mode with no popup do nothing.
    val onClicked = {
        if (popupState == PopupState.SHOWING) {
            popupState = PopupState.HIDDEN
        } else if (state.screenType == BookReaderScreenType.READER) {
            showStatusBar = !showStatusBar
        }
    }

    // The shared snackbar host is placed here, so cache errors raised in BookReaderScreen appear
    // over the loaded content.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f)),
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) {
        when (state.screenType) {
            BookReaderScreenType.READER, BookReaderScreenType.LIST -> BookReaderScreenContent(
                uiState = state,
                readerViewModel = readerViewModel,
                popupState = popupState,
                isLandscape = isLandscape,
                initialPage = state.lastSavedPosition,
                onReaderScreenChange = onPopupClicked,
                onClicked = onClicked,
                switchAutoResize = {
                    popupState = PopupState.SHOWING
                    onPopup(true)
                },
                onSizeModalVisibility = onSizeModalVisibility,
                onSwitchStatusBar = { showStatusBar = !showStatusBar }
            )
            // The grid list gets no popup or tap handling; leaving it goes through the page and
            // screen callbacks in BookReaderBody.
            BookReaderScreenType.GRID_LIST -> BookReaderBody(
                uiState = state,
                readerViewModel = readerViewModel,
                onReaderScreenChange = onPopupClicked
            )
        }
    }
}

@Composable
fun Modifier.applyResponsiveInsets(showStatusBar: Boolean): Modifier {
    // In landscape with showStatusBar true, only the horizontal system bar insets are padded, so
    // content can reach the top and bottom edges. Portrait, or a hidden status bar flag, pads
    // every side.
    val isHorizontal = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    return if(isHorizontal && showStatusBar) {
        windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Horizontal))
    } else {
        windowInsetsPadding(WindowInsets.systemBars)
    }
}

@Composable
private fun BookReaderErrorScreen(
    uiState: BookReaderViewModel.State.Error,
    errorHandlerViewModel: () -> Unit,
    finish: () -> Unit
) {
    // The close button comes later in the Box, so it is drawn above the full-size error screen.
    Box(modifier = Modifier.fillMaxSize()) {
        ErrorScreen(
            Modifier.fillMaxSize(),
            uiState.error,
            ErrorActionType.fromErrorType(uiState.error, errorHandlerViewModel, finish)
        )
        ErrorScreenCloseButton(Modifier.applyResponsiveInsets(false)) { finish() }
    }
}

@Composable
private fun BookReaderBody(
    modifier: Modifier = Modifier,
    uiState: BookReaderViewModel.State.Loaded,
    readerViewModel: BookReaderViewModel,
    onReaderScreenChange: (Boolean) -> Unit
) {
    // The page data type decides which list is drawn. Both lists send a chosen page as a
    // ChangePage action and switch back to the LIST screen.
    when (uiState.pageData) {
        is BookImageListPagesData -> {
            ImageBookList(
                modifier.fillMaxSize().applyResponsiveInsets(false),
                uiState,
                { readerViewModel.executeAction(BookReaderViewModel.Action.ChangePage(it)) },
                { readerViewModel.updateScreen(BookReaderScreenType.LIST) }
            )
        }
        is BookPdfPagesData -> {
            // The PDF list is drawn only once listPdfPages is available; until then this branch
            // shows nothing.
            readerViewModel.listPdfPages?.let { pdfPageList ->
                PdfBookList(
                    modifier.fillMaxSize().applyResponsiveInsets(false),
                    uiState,
                    pdfPageList,
                    { readerViewModel.executeAction(BookReaderViewModel.Action.ChangePage(it)) },
                    { readerViewModel.updateScreen(BookReaderScreenType.LIST) }
                )
            }
        }
    }
}

@Composable
private fun BookReaderLoading(
    uiState: BookReaderViewModel.State.Loading
) {
    val designSetting = LocalApplicationDesignSettings.current
    // Progress arrives as 0 to 100 and is scaled to a 0 to 1 fraction, which animates toward each
    // new value.
    val progress by animateFloatAsState(uiState.progress.toFloat() / 100, label = "progress")
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .height(4.dp)
                    .fillMaxWidth(max(progress, 0.1f))
                    .background(Color(designSetting.navigationBar.iconColor))
            )
        }
    }
}

@Composable
private fun BookReaderScreenContent(
    modifier: Modifier = Modifier,
    uiState: BookReaderViewModel.State.Loaded,
    readerViewModel: BookReaderViewModel,
    popupState: PopupState,
    isLandscape: Boolean,
    initialPage: Int,
    onReaderScreenChange: (Boolean) -> Unit,
    onClicked: () -> Unit,
    switchAutoResize: () -> Unit,
    onSizeModalVisibility: (Boolean) -> Unit,
    onSwitchStatusBar: () -> Unit
) {
    // Both flows are collected so the reader recomposes when download progress or thumbnails
    // change.
    val downloadState by readerViewModel.downloadState.collectAsState()
    val thumbnailViewData by readerViewModel.thumbnailViewData.collectAsState()
    // Arguments are positional. The fifth is false while the popup is showing and true otherwise.
    // Grid-list and finish requests go to the view model as actions, and page selection goes
    // through onSelectPage.
    BookReader(
        modifier.fillMaxSize(),
        uiState.pageData,
        downloadState,
        initialPage,
        popupState != PopupState.SHOWING,
        thumbnailViewData,
        readerViewModel::downloadFileToLocal,
        readerViewModel::resetDownloadState,
        { readerViewModel.executeAction(BookReaderViewModel.Action.ShowGridList) },
        readerViewModel::onSelectPage,
        false,
        onSizeModalVisibility,
        { readerViewModel.executeAction(BookReaderViewModel.Action.Finish) }
    )
}
