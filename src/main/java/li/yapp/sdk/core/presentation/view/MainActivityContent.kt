/*
 * Compose content for the main activity, driven by YLMainViewModel.uiState: Loading, Error or
 * Content. In Content it may draw the navigation bar and feeds the bar's measured height, or 0
 * without a bar, into ApplyContentTopMargin. MainTabBar reads the same state to fade the tab bar
 * and forwards tab choices to both the activity's tab bar and the view model.
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.extension.observableBackPressedDispatcher
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBar
import li.yapp.sdk.core.presentation.view.composable.tabbar.TabBar
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel

/**
 * What the main screen draws over its fragment container: the loading screen while activation and
 * the layout sync run, the error screen with a reload when they fail, and nothing once the content
 * is shown (the selected tab's screen is in the container).
 */
@Composable
internal fun MainActivityContent(viewModel: YLMainViewModel) = YappliTheme {
    val uiState by viewModel.uiState.collectAsState()
    // The scope is tied to this composition, so a retry still running is cancelled when the
    // content leaves.
    val scope = rememberCoroutineScope()
    when (val state = uiState) {
        is YLMainViewModel.UiState.Loading -> {
            LoadingScreen(LoadingScreenType.FullScreen)
        }

        is YLMainViewModel.UiState.Error -> {
            ErrorScreen(
                modifier = Modifier.fillMaxSize(),
                errorType = state.type,
                type = ErrorActionType.fromErrorType(state.type, {
                    // Retrying calls activate again in that scope.
                    scope.launch { viewModel.activate() }
                })
            )
        }

        is YLMainViewModel.UiState.Content -> {
            // The navigation bar over the content, as the first commit's main screen draws it
            // (app/screens/AtomFragmentContent kind 5): the page's title, the layout's left and right
            // buttons, and a back button while the tab's screen can go back. Its height is the
            // content's top margin.
            val activity = LocalContext.current as YLMainActivity
            // Remembered across recompositions; the navigation bar writes its measured height
            // here.
            val currentTopMargin = remember { mutableIntStateOf(0) }
            // Keyed on the margin, so the effect restarts each time the height changes, for
            // example from 0 to 168 px after the bar is first measured.
            LaunchedEffect(currentTopMargin.intValue) {
                ApplyContentTopMargin(activity, currentTopMargin)
            }
            if (activity.showNavigationBar) {
                val title by viewModel.navigationBarTitle.collectAsState()
                val leftButtons by viewModel.navigationBarLeftButtons.collectAsState()
                val rightButtons by viewModel.navigationBarRightButtons.collectAsState()
                val isHome by viewModel.tabBarSelectionIsHome.collectAsState()
                // The back button is enabled only while some back callback of the activity is
                // enabled.
                val canGoBack by activity.observableBackPressedDispatcher.hasEnabledCallbacks.collectAsState()
                NavigationBar(
                    title = title,
                    leftButtons = leftButtons,
                    rightButtons = rightButtons,
                    showTitle = isHome,
                    enabled = canGoBack,
                    modifier = Modifier.onGloballyPositioned { currentTopMargin.intValue = it.size.height },
                    onButtonClick = { viewModel.onNavigationBarButtonClick(activity, it) },
                    onBackButtonClick = { activity.onBackPressedDispatcher.onBackPressed() },
                )
            } else {
                // Without the bar, the margin returns to 0 after each composition, which restarts
                // the effect above.
                SideEffect { currentTopMargin.intValue = 0 }
            }
        }
    }
}

/**
 * The main screen's tab bar, shown when there are two tabs or more and faded with the content
 * state; choosing a tab shows its screen.
 */
@Composable
internal fun MainTabBar(viewModel: YLMainViewModel) = YappliTheme {
    val activity = LocalContext.current as YLMainActivity
    val items by viewModel.tabBarItems.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    // Any state but Content counts as ratio 0, which hides the tab bar.
    val visibility = (uiState as? YLMainViewModel.UiState.Content)?.tabBarVisibilityRatio ?: 0f
    // One tab shows no bar; with three tabs and a ratio of 0.5, the bar is drawn half transparent.
    if (items.size > 1 && visibility > 0f) {
        // The selected index is read from the activity's state, so selecting a tab redraws the
        // bar.
        TabBar(
            modifier = Modifier.alpha(visibility),
            items = items,
            selectedIndex = activity.tabBar.currentTabIndex.intValue,
            onSelectTab = { item ->
                val index = items.indexOf(item)
                activity.tabBar.select(index)
                viewModel.onSelectTabBarItemIndex(index)
            }
        )
    }
}
