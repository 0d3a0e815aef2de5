/*
 * Assembles a Button appearance from keys that all share one prefix. Background, border and text
 * are handed to their own mappers, while margins, padding, sizes, flags, icon placement and
 * alignment are read directly.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Button

class ButtonAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val textMapper: TextAppearanceMapper
) : AppearanceMapper {
    fun mapToButton(appearanceMap: Map<String, String>, paramName: String): Button {
        // With paramName "button", the background comes from "button.backgroundColor", the margin
        // from "button.margin.left" and so on, and the radius from "button.radius". A missing
        // number becomes 0 dp and a missing flag becomes false.
        return Button(
            background = backgroundMapper.mapToBackground(appearanceMap, paramName),
            border = borderMapper.mapToBorder(appearanceMap, paramName),
            margin = getRectDp(appearanceMap, "$paramName.margin"),
            padding = getRectDp(appearanceMap, "$paramName.padding"),
            radius = Dp(appearanceMap["$paramName.radius"]?.toFloat() ?: 0f),
            shadowElevation = Dp(appearanceMap["$paramName.shadow.elevation"]?.toFloat() ?: 0f),
            spaceBetweenTextAndIcon = Dp(appearanceMap["$paramName.gap.x"]?.toFloat() ?: 0f),
            text = textMapper.mapToText(appearanceMap, paramName).copy(lineCount = 0),
            textHidden = appearanceMap["$paramName.text.hidden"]?.toBoolean() ?: false,
            iconImageHidden = appearanceMap["$paramName.image.hidden"]?.toBoolean() ?: false,
            iconPosition = appearanceMap["$paramName.image.position"].let {
                // Only "left" puts the icon at START. "right", a missing key or any other value
                // puts it at END.
                when (it) {
                    "left" -> Button.IconPosition.START
                    "right" -> Button.IconPosition.END
                    else -> Button.IconPosition.END
                }
            },
            alignment = getHorizontalAlignment(appearanceMap, "$paramName.elementAlign")
        )
    }
}
