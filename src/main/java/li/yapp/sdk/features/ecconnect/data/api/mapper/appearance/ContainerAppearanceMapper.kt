/*
 * Builds a ContainerAppearance from a list of named appearance properties. Each value is read
 * through the shared find helpers, so a missing or unreadable entry falls back to a default.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColor
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findFloat
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.ContainerAppearance

/**
 * 枠 (ボタンや行) の見た目の設定を [ContainerAppearance] にする。
 */
class ContainerAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ContainerAppearance {
        val backgroundColor = properties.findColor("BackgroundColor", Color.TRANSPARENT)
        val borderColor = properties.findColor("BorderColor", Color.TRANSPARENT)
        // The active colours fall back to the normal colours just read, not to transparent. With
        // only BackgroundColor "#FF0000" set, both states get red. Width and radius default to 0.
        return ContainerAppearance(
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            activeBackgroundColor = properties.findColor("ActiveBackgroundColor", backgroundColor),
            activeBorderColor = properties.findColor("ActiveBorderColor", borderColor),
            borderWidth = properties.findFloat("BorderWidth", 0f),
            cornerRadius = properties.findFloat("CornerRadius", 0f),
        )
    }
}
