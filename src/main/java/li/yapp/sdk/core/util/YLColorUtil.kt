/*
 * Color helpers for ARGB ints.
 */
package li.yapp.sdk.core.util

import android.graphics.Color
import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * changeAlpha clamps, then scales: 0.5 gives 127.5, rounded to 128; 1.5 clamps to 1 and gives 255.
 */
object YLColorUtil {
    /** The color with its alpha replaced by alpha (0 to 1). */
    @JvmStatic
    @ColorInt
    fun changeAlpha(@ColorInt color: Int, alpha: Float): Int =
        Color.argb((alpha.coerceIn(0f, 1f) * 255).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
}
