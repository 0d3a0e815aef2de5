package li.yapp.sdk.core.presentation.extension

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * The color of a "#RRGGBB" or "#AARRGGBB" text.
 */
fun Color.Companion.parse(colorString: String): Color =
    Color(android.graphics.Color.parseColor(colorString))

/**
 * This color laid over white with the given opacity, as an opaque color.
 */
fun Color.alphaBlending(alpha: Float): Color = lerp(Color.White, copy(alpha = 1f), alpha)
