package li.yapp.sdk.core.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** The pixels that [dp] takes on the current screen. */
@Composable
fun convertDpToPixel(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/** The length in dp of [pixel] pixels of the current screen. */
@Composable
fun convertPixelToDp(pixel: Int): Dp = with(LocalDensity.current) { pixel.toDp() }
