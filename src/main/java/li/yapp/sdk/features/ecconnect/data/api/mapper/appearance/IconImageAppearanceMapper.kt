/*
 * Reads an icon's normal and active colour from appearance properties into an IconImageAppearance.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColor
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.IconImageAppearance

/**
 * アイコンの見た目の設定を [IconImageAppearance] にする。
 */
class IconImageAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): IconImageAppearance {
        // This is black when Color is absent or unparseable. ActiveColor then reuses this value,
        // so one colour serves both states.
        val color = properties.findColor("Color", Color.BLACK)
        return IconImageAppearance(
            color = color,
            activeColor = properties.findColor("ActiveColor", color),
        )
    }
}
