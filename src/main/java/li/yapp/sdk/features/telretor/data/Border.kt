/*
 * Turns an entry's border width array and color into a Border. A missing appearance, or fewer than
 * four widths, gives zero widths, and a missing color gives transparent.
 */
package li.yapp.sdk.features.telretor.data

import android.graphics.Color
import android.graphics.Rect

import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Border(
    val width: Rect = Rect(),
    val color: Int = Color.TRANSPARENT
) {
    companion object {
        fun create(entry: YLBioJSON.Entry): Border {
            val borderWidth = entry.categoryAppearance?.borderWidth
            // Indexes 0 to 3 become left, top, right and bottom. Any values past the fourth are
            // ignored.
            val rect = if (borderWidth!=null && borderWidth.size >= 4) Rect(
                borderWidth[0],
                borderWidth[1],
                borderWidth[2],
                borderWidth[3]
            ) else Rect()
            val color = entry.categoryAppearance?.borderColor?: Color.TRANSPARENT
            return Border(rect, color)
        }
    }
}
