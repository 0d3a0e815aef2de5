/*
 * Defines a composable lambda that shows the shared loading screen in its variant with a
 * navigation bar.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType

internal val LoadingScreenLambda: @Composable () -> Unit = {
    LoadingScreen(
        LoadingScreenType.ScreenWithNavigationBar,
    )
}
