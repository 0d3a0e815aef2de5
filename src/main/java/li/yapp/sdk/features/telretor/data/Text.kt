/*
 * Describes a styled text label and builds title and body labels from a bio entry. Any appearance
 * value that is null falls back to a fixed default.
 */
package li.yapp.sdk.features.telretor.data

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Text(
    val string: String = "",
    val size: Float,
    val style: Int = Typeface.NORMAL,
    val color: Int = Color.BLACK,
    val gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
) {
    /**
     * An empty string makes the view GONE rather than INVISIBLE, so no space is kept for it.
     */
    val visibility = when(string.isEmpty()) {
        true -> View.GONE
        false -> View.VISIBLE
    }

    companion object {
        /**
         * Uses the entry summary and the detail text settings. The defaults are size 13f, normal
         * style, black, and start with vertical centring.
         */
        fun createAsBody(entry: YLBioJSON.Entry): Text {
            return Text(
                string = entry.summary.orEmpty(),
                size = (entry.categoryAppearance?.detailTextFontSize ?: 13f),
                style = (entry.categoryAppearance?.detailTextFontStyle ?: Typeface.NORMAL),
                color = (entry.categoryAppearance?.detailTextColor ?: Color.BLACK),
                gravity = (entry.categoryAppearance?.detailTextGravity ?: (Gravity.START or Gravity.CENTER_VERTICAL))
            )
        }

        /**
         * Uses the entry title and the plain text settings, with a default size of 15f. A null
         * title becomes an empty string, so the label is hidden.
         */
        fun createAsTitle(entry: YLBioJSON.Entry): Text {
            return Text(
                string = entry.title.orEmpty(),
                size = (entry.categoryAppearance?.textFontSize ?: 15f),
                style = (entry.categoryAppearance?.textFontStyle ?: Typeface.NORMAL),
                color = (entry.categoryAppearance?.textColor ?: Color.BLACK),
                gravity = (entry.categoryAppearance?.textGravity ?: (Gravity.START or Gravity.CENTER_VERTICAL))
            )
        }
    }
}
