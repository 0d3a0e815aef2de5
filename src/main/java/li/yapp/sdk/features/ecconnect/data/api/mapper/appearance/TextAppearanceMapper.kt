/*
 * Maps text appearance properties to a TextAppearance. The normal colour, weight and size are read
 * first, then each active value falls back to its normal counterpart, and Hidden decides
 * visibility.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findColor
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findFloat
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findFontStyle
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension.findValue
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.TextAppearance

/**
 * 文字の見た目の設定を [TextAppearance] にする。選択時の値がなければ通常時の値を使う。
 */
class TextAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): TextAppearance {
        val fontColor = properties.findColor("FontColor", Color.BLACK)
        // Any FontWeight other than "bold" (in any case) yields NORMAL. The active style falls
        // back to this one rather than to the entity's BOLD default.
        val fontStyle = properties.findFontStyle("FontWeight", Typeface.NORMAL)
        val fontSize = properties.findFloat("FontSize", 14f)
        // Only a Hidden value equal to "true", ignoring case, hides the text; "1", "yes" or no
        // entry keep it visible.
        return TextAppearance(
            fontColor = fontColor,
            fontStyle = fontStyle,
            fontSize = fontSize,
            activeFontColor = properties.findColor("ActiveFontColor", fontColor),
            activeFontStyle = properties.findFontStyle("ActiveFontWeight", fontStyle),
            activeFontSize = properties.findFloat("ActiveFontSize", fontSize),
            isVisible = properties.findValue("Hidden")?.toBoolean() != true,
        )
    }
}
