/*
 * Exposes two shared composable lambdas: the bare loading screen and the same screen wrapped in
 * the app theme.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = LoadingScreenLambda

    val lambda2: @Composable () -> Unit = YappliThemeLambda
}
