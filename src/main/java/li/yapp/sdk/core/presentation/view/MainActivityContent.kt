package li.yapp.sdk.core.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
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
                    scope.launch { viewModel.activate() }
                })
            )
        }

        is YLMainViewModel.UiState.Content -> Unit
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
    val visibility = (uiState as? YLMainViewModel.UiState.Content)?.tabBarVisibilityRatio ?: 0f
    if (items.size > 1 && visibility > 0f) {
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
