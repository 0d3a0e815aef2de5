/*
 * Plays a looping Lottie animation, sized by a LoadingIndicatorSize and tinted with one color. The
 * composition is loaded from the spec and remembered, and a color filter reaches every layer
 * through a dynamic property.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import li.yapp.sdk.R

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
    color: Color,
    size: LoadingIndicatorSize
) = run {
    // Loading is asynchronous, so the composition value stays null until the spec has been parsed.
    val lottieComposition = rememberLottieComposition(spec)
    // SRC_ATOP keeps each layer's alpha but replaces its color, so the whole animation shows the
    // single given color.
    val colorFilter = PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP)
    // The "**" key path matches every key path in the composition, so the filter applies to all
    // layers.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = colorFilter,
            keyPath = arrayOf("**")
        )
    )
    LottieAnimation(
        composition = lottieComposition.value,
        modifier = modifier.size(size.size),
        // Keeps looping for as long as the indicator is shown
        iterations = Int.MAX_VALUE,
        dynamicProperties = dynamicProperties
    )
}
