/*
 * Builds the accessory of a bio entry, an image with an optional caption, from its category
 * appearance, using defaults for any missing field. create takes the entry's image link, or an
 * empty link, and sizes the accessory from the caption font. The derived flags decide whether a
 * background is drawn and whether the view is shown at all.
 */
package li.yapp.sdk.features.telretor.data

import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Accessory(
    val imageUrl: String = "",
    val imageHeight: Int = WRAP_CONTENT,
    val imageRatio: Float = 1f,
    val imageFilterColor: Int = 0x00000000,
    val text: Text = Text(size = 13f, color = 0)
) {
    companion object {
        fun create(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Accessory {
            val link = entry.findImageLink() ?: YLLink()
            val text = link.title
            val imageUrl = link.href
            // With a caption, the height is font size plus 10 dp in pixels. For example, font 13
            // at density 2 gives (13+10)*2 = 46 px. Without a caption the height is WRAP_CONTENT.
            val height = if (text.isEmpty()) WRAP_CONTENT else TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (entry.categoryAppearance?.accessoryTextFontSize?: 13f) + 10f,
                metrics
            ).toInt()
            // Half the screen density, for example 1.5 at density 3.
            val ratio = .5f * metrics.density
            return Accessory(
                imageUrl,
                height,
                ratio,
                entry.categoryAppearance?.accessoryTextColor?: Color.BLACK,
                Text(
                    text,
                    entry.categoryAppearance?.accessoryTextFontSize?: 13f,
                    color = entry.categoryAppearance?.accessoryTextColor?: Color.BLACK,
                    gravity = entry.categoryAppearance?.accessoryTextAlign?: (Gravity.START or Gravity.CENTER_VERTICAL)
                )
            )
        }
    }

    /**
     * These are computed at construction from the final fields, so copy() recomputes them.
     */
    val hasBackground: Boolean = text.string.isNotEmpty()
    /**
     * Shown when the text reports VISIBLE or an image URL exists. Otherwise GONE.
     */
    val visibility: Int = if (text.visibility == VISIBLE || imageUrl.isNotEmpty()) VISIBLE else GONE

}
