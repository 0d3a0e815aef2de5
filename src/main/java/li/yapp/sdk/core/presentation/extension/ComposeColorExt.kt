package li.yapp.sdk.core.presentation.extension

import androidx.compose.ui.graphics.Color

/**
 * A colour written as "#RRGGBB" or "#AARRGGBB" (or a colour name Android knows). Throws
 * IllegalArgumentException for anything else.
 */
fun Color.Companion.parse(colorString: String): Color =
    Color(android.graphics.Color.parseColor(colorString))

/**
 * This colour laid over white at [alpha] (0 to 1), as one opaque colour: 0.3 gives a light tint.
 */
fun Color.alphaBlending(alpha: Float): Color {
    val a = alpha.coerceIn(0f, 1f)
    return Color(
        red = red * a + (1f - a),
        green = green * a + (1f - a),
        blue = blue * a + (1f - a),
        alpha = 1f,
    )
}
