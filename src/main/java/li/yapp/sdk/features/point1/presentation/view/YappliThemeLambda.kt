/*
 * Defines a composable lambda that renders ComposableSingletons.lambda1, the loading screen,
 * inside YappliTheme so that it takes the theme's styling.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

internal val YappliThemeLambda: @Composable () -> Unit = {
    YappliTheme(
        content =
        ComposableSingletons.lambda1
    )
}
