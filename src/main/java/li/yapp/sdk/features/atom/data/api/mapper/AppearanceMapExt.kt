/*
 * Extension functions on a string-keyed appearance map that forward to one shared
 * appearanceReader, an AppearanceMapper that uses only its default methods. Each function passes
 * the map as the first argument and hands the parameter names and defaults through unchanged, so
 * its result matches calling AppearanceMapper directly.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The readers of [AppearanceMapper] as extensions of an appearance map, for mappers that read a map
 * with `map.getRectDp("margin")`.
 */
private val appearanceReader = object : AppearanceMapper {}

fun Map<String, String>.getRectDp(paramName: String): RectDp =
    appearanceReader.getRectDp(this, paramName)

fun Map<String, String>.getSizeDp(widthParamName: String, heightParamName: String): SizeDp =
    appearanceReader.getSizeDp(this, widthParamName, heightParamName)

/**
 * When no default is given, the reader receives Ratio.AUTO.
 */
fun Map<String, String>.getAspectRatio(paramName: String, defaultValue: Ratio = Ratio.AUTO): Ratio =
    appearanceReader.getAspectRatio(this, paramName, defaultValue)

/**
 * Top is passed unless the caller gives another default, as mapToPointCardBlockAppearance does
 * with Center for "contents.position".
 */
fun Map<String, String>.getVerticalAlignment(
    paramName: String,
    default: VerticalAlignment = VerticalAlignment.Top,
): VerticalAlignment = appearanceReader.getVerticalAlignment(this, paramName, default)

fun Map<String, String>.getHorizontalAlignment(paramName: String): HorizontalAlignment =
    appearanceReader.getHorizontalAlignment(this, paramName)
