/*
 * Builds group appearance entities from a flat string map of appearance settings. The vertical
 * variant hands background and border to the injected mappers and reads margin, padding, radius
 * and shadow elevation from unprefixed keys, while the wrap variant reads nothing from the map.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance

class GroupAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper
) : AppearanceMapper {

    /**
     * A missing radius or shadow.elevation gives Dp(0), but a present value that is not numeric
     * makes toFloat throw NumberFormatException.
     */
    fun mapToVerticalGroupAppearance(appearanceMap: Map<String, String>): VerticalGroupAppearance {
        return VerticalGroupAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = appearanceMap.getRectDp("margin"),
            padding = appearanceMap.getRectDp("padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat() ?: 0.0F),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat() ?: 0.0F),
        )
    }

    fun mapToWrapGroupAppearance(): WrapGroupAppearance {
        return WrapGroupAppearance()
    }
}
