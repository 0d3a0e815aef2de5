/*
 * Converts flat string maps of appearance settings, keyed by dotted names, into typed values for
 * the mappers that implement this interface. Each default method builds one or more keys from a
 * caller-supplied name, parses the string it finds and falls back to zero or a given default when
 * the key is absent.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

interface AppearanceMapper {
    /**
     * Reads four keys under one prefix. With paramName "padding" it reads "padding.left",
     * "padding.top" and so on, and each missing side becomes 0 dp.
     */
    fun getRectDp(appearanceMap: Map<String, String>, paramName: String): RectDp {
        return RectDp(
            Dp(appearanceMap["$paramName.left"]?.toFloat() ?: 0f),
            Dp(appearanceMap["$paramName.top"]?.toFloat() ?: 0f),
            Dp(appearanceMap["$paramName.right"]?.toFloat() ?: 0f),
            Dp(appearanceMap["$paramName.bottom"]?.toFloat() ?: 0f)
        )
    }

    fun getSizeDp(appearanceMap: Map<String, String>, paramName: String): SizeDp {
        return SizeDp(
            Dp(appearanceMap["$paramName.x"]?.toFloat() ?: 0f),
            Dp(appearanceMap["$paramName.y"]?.toFloat() ?: 0f)
        )
    }

    /**
     * Unlike the overload above, the two names are used as whole keys with no suffix added.
     */
    fun getSizeDp(
        appearanceMap: Map<String, String>,
        widthParamName: String,
        heightParamName: String
    ) = SizeDp(
        Dp(appearanceMap[widthParamName]?.toFloat() ?: 0f),
        Dp(appearanceMap[heightParamName]?.toFloat() ?: 0f)
    )

    fun getAspectRatio(
        appearanceMap: Map<String, String>,
        paramName: String,
        defaultValue: Ratio = Ratio.AUTO
    ): Ratio = appearanceMap[paramName]?.let {
        if (it == "auto") {
            Ratio.AUTO
        } else {
            // A value such as "16:9" splits into Ratio(16f, 9f). If either part isn't a number, as
            // in "wide:9", the default is returned instead.
            it.split(":").let { ratio ->
                try {
                    Ratio(ratio[0].toFloat(), ratio[1].toFloat())
                } catch (e: NumberFormatException) {
                    defaultValue
                }
            }
        }
    } ?: defaultValue

    fun getVerticalAlignment(
        appearanceMap: Map<String, String>,
        paramName: String,
        default: VerticalAlignment = VerticalAlignment.Top
    ) = when (appearanceMap[paramName]) {
        "top" -> VerticalAlignment.Top
        "center" -> VerticalAlignment.Center
        "bottom" -> VerticalAlignment.Bottom
        else -> default
    }

    /**
     * There is no default parameter, so a missing or unknown value always yields Left.
     */
    fun getHorizontalAlignment(
        appearanceMap: Map<String, String>,
        paramName: String
    ) = when (appearanceMap[paramName]) {
        "left" -> HorizontalAlignment.Left
        "center" -> HorizontalAlignment.Center
        "right" -> HorizontalAlignment.Right
        else -> HorizontalAlignment.Left
    }
}
