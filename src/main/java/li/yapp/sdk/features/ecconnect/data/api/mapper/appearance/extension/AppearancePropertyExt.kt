/*
 * These are lookup helpers shared by the appearance mappers. Every typed reader goes through
 * findValue, and an absent list, an absent name or an unparseable value yields the caller's
 * default.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.extension

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo

/**
 * 見た目の設定 (properties) の読み取り
 *
 * 値のない名前や読めない値は [default] を返す。色は "#RRGGBB" / "#AARRGGBB"。
 */
internal fun AppearanceInfo.Resource?.findColorProperty(name: String, default: Int): Int =
    this?.properties.findColor(name, default)

/**
 * The last property with the name wins, so duplicates resolve to the later entry.
 */
internal fun List<AppearanceInfo.Property>?.findValue(name: String): String? =
    this?.lastOrNull { it.name == name }?.value

/**
 * Color.parseColor failures are caught by runCatching and turn into the default.
 */
internal fun List<AppearanceInfo.Property>?.findColor(name: String, default: Int): Int =
    findValue(name)?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default

internal fun List<AppearanceInfo.Property>?.findFloat(name: String, default: Float): Float =
    findValue(name)?.toFloatOrNull() ?: default

/** "bold" は太字、それ以外は標準 */
internal fun List<AppearanceInfo.Property>?.findFontStyle(name: String, default: Int): Int =
    when (findValue(name)?.lowercase()) {
        // Only an absent value keeps the default; a present value other than "bold", such as
        // "normal" or "700", gives NORMAL.
        null -> default
        "bold" -> Typeface.BOLD
        else -> Typeface.NORMAL
    }

/** レイアウトの [node] に対応する見た目の設定 (node が null か、設定がなければ null) */
internal fun findResource(
    node: AppearanceInfo.Node?,
    resourceMap: Map<Int, AppearanceInfo.Resource>,
): AppearanceInfo.Resource? = node?.let { resourceMap[it.resourceId] }
