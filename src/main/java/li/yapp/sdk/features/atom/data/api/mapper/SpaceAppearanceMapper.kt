/*
 * Turns one flat string map into a main-space appearance: the background comes from the injected
 * background mapper, and margin and padding are read by getRectDp under their own keys.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance

class SpaceAppearanceMapper(
    val backgroundMapper: BackgroundAppearanceMapper
) : AppearanceMapper {

    fun mapToMainSpaceAppearance(appearanceMap: Map<String, String>): MainSpaceAppearance {
        return MainSpaceAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
        )
    }
}
