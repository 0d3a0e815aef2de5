/*
 * Immutable data for one scroll menu: its theme, its tabs and the bar settings. Each Item pairs a
 * tab's look with the entry that builds its page and the names used for analytics. Settings holds
 * the bar's height, padding and text, the indicator's geometry, and the swipe and loop switches.
 * Value classes keep the various name and id strings apart as distinct types, so one cannot be
 * passed where another is expected.
 */
package li.yapp.sdk.features.scrollmenu.domain.entity

import android.graphics.Rect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent

/**
 * A scroll menu screen: the tabs of the menu bar, each opening its own screen below the bar, and
 * the look of the bar.
 */
data class ScrollMenuData(
    val themeId: String,
    val themeName: String,
    val items: List<Item>,
    val settings: Settings,
    val screenName: ScreenName,
    val screenId: ScreenId,
) {
    /** Screen name sent for the scroll menu screen. */
    @JvmInline
    value class ScreenName(val value: String)

    /** Screen id sent with [ScreenName]. */
    @JvmInline
    value class ScreenId(val value: String)

    /**
     * Item.themeId is a screen id for this one tab, separate from the menu's own themeId string.
     */
    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val iconFilterType: YLContent.Filter,
        val colors: Colors,
        /** Screen name sent when the tab's page is shown. */
        val jsonScreenName: ScreenItemName,
        /** Screen id sent with [jsonScreenName]. */
        val themeId: ScreenId,
        /** The entry whose link opens the tab's screen. */
        val entry: YLCommonEntry,
        /** Screen name sent when the tab itself is tapped. */
        val tabItemPressScreeName: ScreenName,
    ) {
        /**
         * These nested classes are distinct types from the outer ScreenName and ScreenId of the
         * same names, so a tab's value cannot stand in for the menu's.
         */
        @JvmInline
        value class ScreenItemName(val value: String)

        @JvmInline
        value class ScreenId(val value: String)

        @JvmInline
        value class ScreenName(val value: String)

        /**
         * Colors for a tab in its normal and selected states, plus the color of the indicator, all
         * as color ints.
         */
        data class Colors(
            val normalTab: TabColors,
            val selectedTab: TabColors,
            val indicatorColor: Int,
        ) {
            data class TabColors(
                val titleColor: Int,
                val iconColor: Int,
                val backgroundColor: Int,
            )
        }
    }

    data class Settings(
        val menu: MenuSettings,
        val indicator: IndicatorSetting,
        /** Whether the pages can be changed by swiping. */
        val enableSwipe: Boolean,
        /** Whether the tabs go round endlessly. */
        val enableLoop: Boolean,
    ) {
        /**
         * The Rect carries four side values for the bar's padding, not a drawn rectangle.
         */
        data class MenuSettings(
            val height: Dp,
            val padding: Rect,
            val textSize: TextUnit,
            val textStyle: TextStyle,
        ) {
            /**
             * The weight uses the usual font weight scale, where 400 is regular and 700 is bold.
             */
            enum class TextStyle(val weight: Int) {
                REGULAR(400),
                BOLD(700),
            }
        }

        /**
         * The indicator's radius and margin are given in the same units as the menu bar: a Dp and
         * a Rect of side values.
         */
        data class IndicatorSetting(
            val radius: Dp,
            val margin: Rect,
            val position: Position,
        ) {
            enum class Position {
                Front,
                Back,
            }
        }
    }
}
