/*
 * Reads a Font from keys under one prefix, defaulting to black, 14 sp and a normal typeface.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.graphics.toColorInt
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

class FontAppearanceMapper {
    /**
     * The weight key is read as a flag, and only a value that toBoolean reads as true gives bold.
     */
    fun mapToFont(appearanceMap: Map<String, String>, paramName: String): Font {
        return Font(
            color = appearanceMap["$paramName.color"]?.toColorInt() ?: Color.BLACK,
            size = Sp(appearanceMap["$paramName.size"]?.toFloat() ?: 14f),
            typeface = if (appearanceMap["$paramName.weight"]?.toBoolean() == true) Typeface.BOLD else Typeface.NORMAL
        )
    }
}
