/*
 * Assembles a web search block's appearance from two flat maps. The block map supplies the outer
 * background, border, margin, padding, radius and shadow. The item map supplies the text field and
 * the magnifying-glass icon under "textField." and "magnifyingGlassIcon." keys. Background, border
 * and font go to the injected mappers, and every other value is read directly here.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance

class WebSearchBlockAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val fontAppearanceMapper: FontAppearanceMapper,
) : AppearanceMapper {

    fun mapToAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): WebSearchBlockAppearance {
        return WebSearchBlockAppearance(
            background = backgroundMapper.mapToBackground(blockAppearanceMap),
            border = borderMapper.mapToBorder(blockAppearanceMap),
            margin = blockAppearanceMap.getRectDp("margin"),
            padding = blockAppearanceMap.getRectDp("padding"),
            cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
            elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
            textField = WebSearchBlockAppearance.TextField(
                background = backgroundMapper.mapToBackground(itemAppearanceMap, "textField"),
                border = borderMapper.mapToBorder(itemAppearanceMap, "textField"),
                padding = itemAppearanceMap.getRectDp("textField.padding"),
                radius = Dp(itemAppearanceMap["textField.radius"]?.toFloat() ?: 0f),
                font = fontAppearanceMapper.mapToFont(itemAppearanceMap, "textField.font"),
            ),
            magnifyingGlassIcon = WebSearchBlockAppearance.MagnifyingGlassIcon(
                size = Dp(itemAppearanceMap["magnifyingGlassIcon.size"]?.toFloat() ?: 0f),
                textIconSpacing = Dp(itemAppearanceMap["magnifyingGlassIcon.textIconSpacing"]?.toFloat() ?: 0f),
                colorMode = when (itemAppearanceMap["magnifyingGlassIcon.isColorEditable"]?.toBoolean()) {
                    true -> WebSearchBlockAppearance.MagnifyingGlassIcon.ColorMode.TINT_COLOR
                    else -> WebSearchBlockAppearance.MagnifyingGlassIcon.ColorMode.ORIGINAL
                },
                tintColor = itemAppearanceMap["magnifyingGlassIcon.color"]?.let(Color::parseColor) ?: Color.BLACK,
                isHidden = itemAppearanceMap["magnifyingGlassIcon.hidden"]?.toBoolean() ?: false,
            ),
        )
    }

}
