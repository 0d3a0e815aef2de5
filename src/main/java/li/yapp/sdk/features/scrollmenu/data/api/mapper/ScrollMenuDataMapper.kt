/*
 * Converts a parsed scroll-menu feed into ScrollMenuData. Feed categories are first folded into a
 * map from setting key to term. Each entry then becomes an Item whose tab colors come from its own
 * categories, and the map supplies the menu, indicator, swipe and loop settings. Missing settings
 * fall back to defaults, while malformed numbers or colors throw.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Item
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Settings
import li.yapp.sdk.model.gson.YLContent

class ScrollMenuDataMapper(
    private val context: Context
) {
    @Suppress("DuplicatedCode")
    fun mapToEntity(json: YLScrollMenuJSON): ScrollMenuData {

        // カテゴリのschemeフラグメントから 設定キー ⇒ term のマップを作る
        val styleMap = hashMapOf<String, String?>().let {
            // Categories whose scheme has no fragment, or whose fragment has neither marker, are
            // skipped; a later category with the same key overwrites an earlier one.
            json.feed.category.forEach { c ->
                val frag = Uri.parse(c.scheme).fragment
                    ?: return@forEach
                when {
                    // Both markers are 13 characters long, so a fragment such as
                    // "!/scrollmenu?height" yields the key "height"; appearance and scroll-menu
                    // keys share one map.
                    frag.contains("!/appearance?") -> {
                        // Appearance定義
                        frag.substring(13).let { frag ->
                            it[frag] = c.term
                        }
                    }
                    // スクロールメニュー定義
                    frag.contains("!/scrollmenu?") -> {
                        frag.substring(13).let { frag ->
                            it[frag] = c.term
                        }
                    }
                }
            }
            return@let it
        }
        val entries = json.feed.entry.map { baseEntity ->

            val imageUrl = baseEntity.content?.src ?: ""
            // As with imageUrl, absent filter and analytics values fall back to COLOR or to empty
            // strings rather than null.
            val filterType = baseEntity.content?.filterType ?: YLContent.Filter.COLOR
            val screenName = baseEntity.analytics.screenName ?: ""
            val label = baseEntity.analytics.label ?: ""
            val value = baseEntity.analytics.value ?: ""

            // Reads one color from the entry's own categories: an empty or absent value gives
            // TRANSPARENT, and a string that Color.parseColor rejects throws
            // IllegalArgumentException, which fails the whole mapping.
            fun getAppearanceColor(key: String): Int {
                return baseEntity.category
                    .getCategoryAppearance(context, key)?.let {
                        if (it.isNotEmpty()) {
                            Color.parseColor(it)
                        } else {
                            Color.TRANSPARENT
                        }
                    } ?: Color.TRANSPARENT
            }

            val titleColor = getAppearanceColor("title-color")
            val iconColor = getAppearanceColor("image-color")
            val backgroundColor = getAppearanceColor("background-color")

            // The normal tab colors use the plain keys; the selected set below uses the same keys
            // with a selected- prefix.
            val unselectedColor = Item.Colors.TabColors(
                titleColor = titleColor,
                iconColor = iconColor,
                backgroundColor = backgroundColor
            )

            val selectedTitleColor = getAppearanceColor("selected-title-color")
            val selectedIconColor = getAppearanceColor("selected-image-color")
            val selectedBackgroundColor = getAppearanceColor("selected-background-color")

            val selectedColor = Item.Colors.TabColors(
                titleColor = selectedTitleColor,
                iconColor = selectedIconColor,
                backgroundColor = selectedBackgroundColor
            )

            val indicatorColor = getAppearanceColor("highlight-color")

            // The analytics label becomes themeId and the value becomes the press screen name, so
            // each tab's tracking data travels with the Item alongside the raw entry.
            Item(
                id = baseEntity.id,
                title = baseEntity.title,
                iconPath = imageUrl,
                iconFilterType = filterType,
                colors = Item.Colors(
                    normalTab = unselectedColor,
                    selectedTab = selectedColor,
                    indicatorColor = indicatorColor
                ),
                jsonScreenName = Item.ScreenItemName(screenName),
                themeId = Item.ScreenId(label),
                entry = baseEntity,
                tabItemPressScreeName = Item.ScreenName(value)
            )
        }

        // A missing height gives 0. The value "48" becomes 48f and then 48.dp below, while a
        // non-integer such as "48.5" makes toInt throw.
        val height = styleMap["height"]?.toInt()?.toFloat() ?: 0f
        // Padding and margin go through cssPositionToAndroidPosition, and toRect then fills any
        // absent side with 0.
        val tabPaddings = toRect(YLStringUtil.cssPositionToAndroidPosition(styleMap["padding"]))
        val indicatorRadius = styleMap["radius"]?.toInt()?.toFloat() ?: 0f
        val indicatorPaddings = toRect(YLStringUtil.cssPositionToAndroidPosition(styleMap["margin"]))
        // A font size of "14" gives 14.sp; a missing one gives 0.sp.
        val textSize = styleMap["text-font-size"]?.toInt()?.sp ?: 0.sp

        // Any weight other than bold, including a missing one, gives REGULAR.
        val textFontType = when (styleMap["text-font-weight"]) {
            "regular" -> Settings.MenuSettings.TextStyle.REGULAR
            "bold" -> Settings.MenuSettings.TextStyle.BOLD
            else -> Settings.MenuSettings.TextStyle.REGULAR
        }

        val menuSettings = Settings.MenuSettings(
            height = height.dp,
            padding = tabPaddings,
            textSize = textSize,
            textStyle = textFontType
        )

        // Only style "0" puts the indicator in front; any other or missing value puts it behind.
        val indicatorPosition =
            when (styleMap["style"]) {
                "0" -> Settings.IndicatorSetting.Position.Front
                else -> Settings.IndicatorSetting.Position.Back
            }

        val indexSettings = Settings.IndicatorSetting(
            radius = indicatorRadius.dp,
            margin = indicatorPaddings,
            position = indicatorPosition
        )

        // Swipe and loop are on when their key is missing; any value other than "1" turns them
        // off.
        val isScrollable = (styleMap["swipeable"] ?: "1") == "1"

        val isTabLoop = (styleMap["loopable"] ?: "1") == "1"

        val settings = Settings(
            menu = menuSettings,
            indicator = indexSettings,
            enableSwipe = isScrollable,
            enableLoop = isTabLoop,
        )

        // The feed-level analytics label becomes screenId, and an absent screen name or label
        // becomes an empty string.
        return ScrollMenuData(
            themeId = json.feed.id,
            themeName = json.feed.title,
            items = entries,
            settings = settings,
            screenName = ScrollMenuData.ScreenName(json.feed.analytics.screenName ?: ""),
            screenId = ScrollMenuData.ScreenId(json.feed.analytics.label ?: ""),
        )
    }

    companion object {
        /**
         * Passes elements 0 to 3 as left, top, right and bottom; a shorter array leaves the rest
         * at 0, so [4, 8] gives Rect(4, 8, 0, 0).
         */
        private fun toRect(src: IntArray): Rect {
            return Rect(
                src.getOrNull(0) ?: 0,
                src.getOrNull(1) ?: 0,
                src.getOrNull(2) ?: 0,
                src.getOrNull(3) ?: 0
            )
        }
    }
}
