/*
 * Builds a Text from flat appearance entries that share a prefix, and hands the font to the font
 * mapper under "<prefix>.font".
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.Text

class TextAppearanceMapper(
    private val fontAppearanceMapper: FontAppearanceMapper,
) : AppearanceMapper {

    fun mapToText(
        appearanceMap: Map<String, String>,
        paramName: String
    ): Text {
        val font = fontAppearanceMapper.mapToFont(appearanceMap, "$paramName.font")
        // A missing key means one line, but a value that is present and not numeric throws from
        // toInt.
        val rowLength = appearanceMap["$paramName.rowLength"]?.toInt() ?: 1
        // "right" becomes END. Any other value, or a missing one, falls back to START.
        val align = when (appearanceMap["$paramName.textAlign"]) {
            "center" -> Text.Align.CENTER
            "right" -> Text.Align.END
            else -> Text.Align.START
        }
        return Text(
            font = font,
            lineCount = rowLength,
            align = align
        )
    }

}
