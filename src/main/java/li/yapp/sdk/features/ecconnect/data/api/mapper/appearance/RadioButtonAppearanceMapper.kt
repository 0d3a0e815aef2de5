/*
 * Reads a radio button's normal and selected colours into a RadioButtonAppearance.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColor
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.RadioButtonAppearance

/**
 * ラジオボタンの見た目の設定を [RadioButtonAppearance] にする。
 */
class RadioButtonAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): RadioButtonAppearance {
        // This is gray when ButtonColor is absent or unparseable. ActiveButtonColor falls back to
        // this value, not to the entity's own black default, so without it both states look the
        // same.
        val buttonColor = properties.findColor("ButtonColor", Color.GRAY)
        return RadioButtonAppearance(
            buttonColor = buttonColor,
            activeButtonColor = properties.findColor("ActiveButtonColor", buttonColor),
        )
    }
}
