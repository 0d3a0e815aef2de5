/*
 * Legal list loading state: the shared LoadingScreen rendered inside YappliTheme.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * Loading screen of the legal list, which is shown inside a tab, so above the navigation bar.
 */
@Composable
internal fun ProgressLoading() {
    // The theme is applied first, so everything LoadingScreen draws sits within YappliTheme's
    // composition.
    YappliTheme {
        LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
    }
}
