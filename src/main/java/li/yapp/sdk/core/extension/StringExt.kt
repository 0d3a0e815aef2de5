/*
 * Helpers that shorten text with an ellipsis and turn color strings into ints.
 */
package li.yapp.sdk.core.extension

import android.graphics.Color
import androidx.annotation.ColorInt

fun String.ellipsize(maxLength: Int): String {
    // Keeps the first maxLength characters and then adds one: "abcdef".ellipsize(3) gives "abc…".
    return if (length > maxLength) {
        (0..maxLength-1).let{ substring(it) } + "…"
    } else {
        this
    }
}

fun String.toColorIntOrDefault(@ColorInt defaultColor: Int = Color.TRANSPARENT): Int {
    return try {
        // Any parse failure, such as "red!" or "", returns defaultColor.
        Color.parseColor(this)
    } catch (_: Exception) {
        defaultColor
    }
}
