/*
 * Fills the available space with the theme's loading background and centers a white loading
 * indicator whose size comes from the screen type.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.airbnb.lottie.compose.LottieCompositionSpec
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors

@Composable
fun LoadingScreen(type: LoadingScreenType, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = LocalYappliColors.current.loadingScreenBackground),
        contentAlignment = Alignment.Center
    ) {
        // The spec passed here is the same resource as LoadingIndicator's default, and the
        // caller's modifier applies to the Box, not to the indicator.
        LoadingIndicator(
            spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
            color = Color.White,
            size = type.indicatorSize
        )
    }
}
