/*
 * Maps the price range input's appearance properties to a PriceTextBoxAppearance, with each value
 * falling back to a fixed default: white background, black size-14 text, a light gray border of
 * width 1 and square corners.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColor
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findFloat
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findFontStyle
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.PriceTextBoxAppearance

/**
 * 価格の入力欄の見た目の設定を [PriceTextBoxAppearance] にする。
 */
class PriceTextBoxAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): PriceTextBoxAppearance {
        // This is read first because TildeColor falls back to it, so a box with FontColor
        // "#333333" and no TildeColor draws the tilde in the same colour. An unrecognised
        // FontWeight gives NORMAL, not the default.
        val fontColor = properties.findColor("FontColor", Color.BLACK)
        return PriceTextBoxAppearance(
            backgroundColor = properties.findColor("BackgroundColor", Color.WHITE),
            fontColor = fontColor,
            fontStyle = properties.findFontStyle("FontWeight", Typeface.NORMAL),
            fontSize = properties.findFloat("FontSize", 14f),
            borderColor = properties.findColor("BorderColor", Color.LTGRAY),
            borderWidth = properties.findFloat("BorderWidth", 1f),
            cornerRadius = properties.findFloat("CornerRadius", 0f),
            tildeColor = properties.findColor("TildeColor", fontColor),
        )
    }
}
