/*
 * Holds a feed view's appearance as Gson reads it. Colors stay strings and become Android color
 * ints on each read, with a fallback when a color is empty or invalid.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

/**
 * Colors, text size, margins and column count of a feed's view, as the server gives them
 * (colors as "#RRGGBB" or "#AARRGGBB").
 */
@Keep
class YLAppearance {
    @SerializedName("background_color")
    var backgroundColor: String = ""

    @SerializedName("text_color")
    var textColor: String = ""

    /**
     * Stays 14 when the JSON has no text_font_size, because Gson keeps the default that the no-arg
     * constructor sets.
     */
    @SerializedName("text_font_size")
    var textFontSize: Float = 14f

    var margin: Margin = Margin()

    @SerializedName("column_number")
    var columnNumber: Int = 1

    val backgroundColorAsAndroidColor: Int
        get() = parseColor(backgroundColor, Color.TRANSPARENT)

    val textColorAsAndroidColor: Int
        get() = parseColor(textColor, Color.BLACK)

    /** Margins in dp. */
    @Keep
    class Margin {
        var left: Float = 0f
        var top: Float = 0f
        var right: Float = 0f
        var bottom: Float = 0f

        /** The margins in pixels of the screen the context shows. */
        fun withDensity(context: Context): Rect {
            // Each side is rounded on its own, e.g. a left margin of 8 dp at density 2.75 gives 22
            // px.
            val density = context.resources.displayMetrics.density
            return Rect(
                (left * density).roundToInt(),
                (top * density).roundToInt(),
                (right * density).roundToInt(),
                (bottom * density).roundToInt(),
            )
        }
    }

    private fun parseColor(value: String, default: Int): Int =
        try {
            // An empty string is not parsed at all. Anything Color.parseColor rejects, such as
            // "#12345", throws the caught exception and also gives the default.
            if (value.isEmpty()) default else Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            default
        }
}
