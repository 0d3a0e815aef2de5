/*
 * Builds a Border from a flat appearance map by reading a color and four side widths under an
 * optional key prefix.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import androidx.core.graphics.toColorInt
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

class BorderAppearanceMapper : AppearanceMapper {
    fun mapToBorder(appearanceMap: Map<String, String>, paramName: String = ""): Border {
        val func = (if (paramName.isEmpty()) "" else "$paramName.")::plus
        // With paramName "button" the keys are "button.border.color", "button.border.width.left"
        // and so on. A missing color is transparent and a missing width is 0 dp.
        return Border(
            color = appearanceMap[func("border.color")]?.toColorInt() ?: Color.TRANSPARENT,
            width = RectDp(
                Dp(appearanceMap[func("border.width.left")]?.toFloat() ?: 0f),
                Dp(appearanceMap[func("border.width.top")]?.toFloat() ?: 0f),
                Dp(appearanceMap[func("border.width.right")]?.toFloat() ?: 0f),
                Dp(appearanceMap[func("border.width.bottom")]?.toFloat() ?: 0f)
            )
        )
    }
}
