/*
 * Builds the disclosure indicator appearance from fixed, unprefixed "disclosureIndicator.*" keys,
 * and returns a fully empty appearance unless the indicator is enabled.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

class DisclosureIndicatorAppearanceMapper {
    fun mapToDisclosureIndicator(appearanceMap: Map<String, String>): DisclosureIndicatorAppearance {
        // Only a value that String.toBoolean reads as true, such as "true" in any letter case,
        // enables the indicator. A missing key or any other value takes the else branch, which
        // gives no position, an empty image and zero size and margin.
        return when (appearanceMap["disclosureIndicator.enabled"]?.toBoolean()) {
            // Even when the indicator is enabled, an unknown or missing placement still yields
            // NONE.
            true -> DisclosureIndicatorAppearance(
                position = when (appearanceMap["disclosureIndicator.placement"]) {
                    "contents" -> DisclosureIndicatorAppearance.Position.CONTENTS
                    "texts" -> DisclosureIndicatorAppearance.Position.TEXT_CONTENTS
                    else -> DisclosureIndicatorAppearance.Position.NONE
                },
                image = (appearanceMap["disclosureIndicator.image"] ?: "").toUri(),
                iconColor = when (appearanceMap["disclosureIndicator.iconColorEditable"]?.toBoolean()) {
                    // A tint is applied only when editing is enabled and a color is given.
                    // Otherwise the image keeps its original colors.
                    true -> appearanceMap["disclosureIndicator.iconColor"]?.let { color ->
                        DisclosureIndicatorAppearance.IconColor.Tint(color.toColorInt())
                    } ?: DisclosureIndicatorAppearance.IconColor.Original
                    else -> DisclosureIndicatorAppearance.IconColor.Original
                },
                size = appearanceMap["disclosureIndicator.size"]?.toFloat()?.dp ?: 0.dp,
                margin = appearanceMap["disclosureIndicator.margin"]?.toFloat()?.dp ?: 0.dp
            )
            else -> DisclosureIndicatorAppearance(
                position = DisclosureIndicatorAppearance.Position.NONE,
                image = Uri.EMPTY,
                iconColor = DisclosureIndicatorAppearance.IconColor.Original,
                size = 0.dp,
                margin = 0.dp
            )
        }
    }
}
