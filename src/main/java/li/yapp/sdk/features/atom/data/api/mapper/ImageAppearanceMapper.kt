/*
 * Converts settings stored under a caller-given key prefix into an ImageAppearance. When keys are
 * absent it falls back to the caller's default width, Inscribed trimming, Center vertical position
 * and a white no-image background.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

class ImageAppearanceMapper() : AppearanceMapper {

    fun mapToImage(
        appearanceMap: Map<String, String>,
        paramName: String,
        imageWidthDefault: Float
    ): ImageAppearance {
        // The width fallback comes from the caller, so different image slots can share this mapper
        // with different default sizes. errorContent is always NoImage whatever the map holds, and
        // an unknown trim.type string is treated as inscribed.
        return ImageAppearance(
            width = appearanceMap["$paramName.width"]?.toFloat() ?: imageWidthDefault,
            aspectRatio = appearanceMap.getAspectRatio("$paramName.aspectRatio"),
            trimType = when (appearanceMap["$paramName.trim.type"]) {
                "inscribed" -> ImageAppearance.TrimType.Inscribed
                "circumscribed" -> ImageAppearance.TrimType.Circumscribed
                else -> ImageAppearance.TrimType.Inscribed
            },
            cornerRadius = Dp(appearanceMap["$paramName.radius"]?.toFloat() ?: 0.0F),
            positionVertical = appearanceMap.getVerticalAlignment(
                "$paramName.positionVertical",
                VerticalAlignment.Center
            ),
            errorContent = ImageAppearance.ErrorContent.NoImage,
            errorContentBackgroundColor =
                appearanceMap["$paramName.noImage.backgroundColor"]
                    ?.let { Color.parseColor(it) }
                    ?: Color.WHITE
        )
    }
}
