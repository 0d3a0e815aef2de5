/*
 * Builds a cell's background color, padding, margin, corner radius and elevation from an entry's
 * category appearance. Each value falls back to zero or an empty Rect when it is absent, so a bare
 * entry gives a plain cell.
 */
package li.yapp.sdk.features.telretor.data

import android.graphics.Rect

import androidx.core.content.res.ResourcesCompat

import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class CellAppearance(
    val backgroundColor: Int = ResourcesCompat.ID_NULL,
    val padding: Rect = Rect(),
    val margin: Rect = Rect(),
    val cornerRadius: Float = 0f,
    val elevation: Int = 0
) {
    companion object {
        fun create(entry: YLBioJSON.Entry): CellAppearance {
            val color = entry.categoryAppearance?.backgroundColor
            val paddingArr = entry.categoryAppearance?.padding
            // Padding and margin each need at least four values, mapped to left, top, right and
            // bottom. A shorter or missing array gives an empty Rect.
            val padding = if (paddingArr!=null && paddingArr.size >= 4) android.graphics.Rect(
                paddingArr[0],
                paddingArr[1],
                paddingArr[2],
                paddingArr[3]
            ) else android.graphics.Rect()
            val marginArr = entry.categoryAppearance?.margin
            val margin = if (marginArr!=null && marginArr.size >= 4) android.graphics.Rect(
                marginArr[0],
                marginArr[1],
                marginArr[2],
                marginArr[3]
            ) else android.graphics.Rect()
            // The raw value is divided by 100 and halved. For example, 40 gives 40 / 100 * 0.5 =
            // 0.2.
            val radius = (entry.categoryAppearance?.cellCornerRadius?: 0) / 100f * .5f
            val elevation = entry.categoryAppearance?.cellElevation?: 0
            return CellAppearance(
                color?: 0,
                padding,
                margin,
                radius,
                elevation
            )
        }
    }
}
