/*
 * Groups every styling value the screens read into nested immutable data classes, one per region
 * of the UI. The popup and full-screen windows share their close-button colors through
 * CloseButton. The companion's default instance fills every field, and copy can replace single
 * values. DeprecatedKey lists the flat setting names kept beside this structure.
 */
package li.yapp.sdk.core.domain.entity

import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.compose.ui.Alignment
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.dp

/**
 * The app's look as the layout settings give it: navigation bar, background, lists, tab bar,
 * status bar, toolbar and the close buttons of popup and full-screen windows. Colors are ARGB ints.
 * [default] is used until the layout is loaded and for every value the layout lacks.
 */
data class ApplicationDesignSettings(
    val navigationBar: NavigationBar,
    val background: Background,
    val list: List,
    val tabBar: TabBar,
    val statusBar: StatusBar,
    val toolbar: Toolbar,
    val popupWindow: PopupWindow,
    val fullScreenWindow: FullScreenWindow,
) {
    /**
     * Title area, images and colors of the top bar; the default uses Uri.EMPTY for both images.
     */
    data class NavigationBar(
        val style: Style,
        val titleLogoAlignment: Alignment.Horizontal,
        val backgroundImageUri: Uri,
        val logoImageUri: Uri,
        @ColorInt val backgroundColor: Int,
        @ColorInt val titleColor: Int,
        @ColorInt val iconColor: Int,
        @ColorInt val borderColor: Int,
    ) {
        /** What the bar shows in its title area. */
        enum class Style {
            TITLE,
            LOGO,
            TITLE_AND_LOGO,
        }
    }

    data class Background(
        val backgroundImageUri: Uri,
        @ColorInt val backgroundColor: Int,
    )

    /**
     * Because this class is named List, it hides kotlin.collections.List inside this file, so a
     * collection list here needs its full name.
     */
    data class List(
        @ColorInt val titleColor: Int,
        @ColorInt val accessoryColor: Int,
        @ColorInt val bodyTextColor: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val dividerColor: Int,
        val margin: Dp,
    )

    /**
     * Colors and text style of the bottom tabs, plus the highlighted tab.
     */
    data class TabBar(
        @ColorInt val backgroundColor: Int,
        @ColorInt val iconColor: Int,
        @ColorInt val selectedIconColor: Int,
        val animationType: TabBarAnimationType,
        val textHidden: Boolean,
        val textBold: TextBold,
        val highlightedTab: HighlightedTab,
    ) {
        /**
         * Tab title weight: never bold, always bold, or bold only on the selected tab.
         */
        enum class TextBold {
            NORMAL,
            BOLD,
            BOLD_ON_SELECTED,
        }

        /** A tab drawn apart from the others (the center one). */
        data class HighlightedTab(
            val type: Type,
            @ColorInt val iconColor: Int,
            @ColorInt val backgroundColor: Int,
            @ColorInt val selectedIconColor: Int,
            @ColorInt val selectedBackgroundColor: Int,
        ) {
            enum class Type {
                NONE,
                CENTER,
            }
        }
    }

    data class StatusBar(
        val style: StatusBarStyleType,
        @ColorInt val backgroundColor: Int,
    )

    /**
     * Holds only a background color, which is white by default.
     */
    data class Toolbar(
        @ColorInt val backgroundColor: Int,
    )

    /**
     * Shared by PopupWindow and FullScreenWindow; the default gives both the same
     * translucent-black button with a white icon.
     */
    data class CloseButton(
        @ColorInt val backgroundColor: Int,
        @ColorInt val iconColor: Int,
    )

    data class PopupWindow(
        val closeButton: CloseButton,
    )

    data class FullScreenWindow(
        val closeButton: CloseButton,
    )

    /**
     * The names of the settings as older screens read them, as raw strings from the layout.
     */
    enum class DeprecatedKey {
        /**
         * Ten keys covering the background image, the list colors and cell margin, the selected
         * tab title color and the toolbar tint.
         */
        IMAGE_KEY_BACKGROUND,
        COLOR_KEY_TABLEVIEW_BACKGROUND,
        COLOR_KEY_LIST_TITLE,
        COLOR_KEY_LIST_ACCESSORY,
        COLOR_KEY_LIST_BODY,
        COLOR_KEY_LIST_BACKGROUND,
        COLOR_KEY_LIST_BORDER,
        DIMEN_KEY_LIST_CELL_MARGIN,
        COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE,
        COLOR_KEY_TOOL_BAR_TINT_COLOR,
    }

    /**
     * Holds the fallback look; the color constants are private, so only default uses them.
     */
    companion object {
        /**
         * Grays used by default: LIGHT_GRAY for borders and dividers, GRAY for accessories and
         * unselected icons, DARK_GRAY for body text.
         */
        private val LIGHT_GRAY = Color.rgb(0xDD, 0xDD, 0xDD)
        private val GRAY = Color.rgb(0x88, 0x88, 0x88)
        private val DARK_GRAY = Color.rgb(0x44, 0x44, 0x44)
        /**
         * An alpha of 0x80 out of 0xFF makes this black about half transparent, behind the white
         * close icons.
         */
        private val TRANSLUCENT_BLACK = Color.argb(0x80, 0, 0, 0)

        /** Black on white, with no images. */
        val default = ApplicationDesignSettings(
            navigationBar = NavigationBar(
                style = NavigationBar.Style.TITLE,
                titleLogoAlignment = Alignment.CenterHorizontally,
                backgroundImageUri = Uri.EMPTY,
                logoImageUri = Uri.EMPTY,
                backgroundColor = Color.WHITE,
                titleColor = Color.BLACK,
                iconColor = Color.BLACK,
                borderColor = LIGHT_GRAY,
            ),
            background = Background(
                backgroundImageUri = Uri.EMPTY,
                backgroundColor = Color.WHITE,
            ),
            list = List(
                titleColor = Color.BLACK,
                accessoryColor = GRAY,
                bodyTextColor = DARK_GRAY,
                backgroundColor = Color.WHITE,
                dividerColor = LIGHT_GRAY,
                margin = 0.dp,
            ),
            tabBar = TabBar(
                backgroundColor = Color.WHITE,
                iconColor = GRAY,
                selectedIconColor = Color.BLACK,
                animationType = TabBarAnimationType.NONE,
                textHidden = false,
                textBold = TabBar.TextBold.NORMAL,
                highlightedTab = TabBar.HighlightedTab(
                    type = TabBar.HighlightedTab.Type.NONE,
                    iconColor = Color.WHITE,
                    backgroundColor = GRAY,
                    selectedIconColor = Color.WHITE,
                    selectedBackgroundColor = Color.BLACK,
                ),
            ),
            statusBar = StatusBar(
                style = StatusBarStyleType.LIGHT,
                backgroundColor = Color.WHITE,
            ),
            toolbar = Toolbar(
                backgroundColor = Color.WHITE,
            ),
            popupWindow = PopupWindow(
                closeButton = CloseButton(backgroundColor = TRANSLUCENT_BLACK, iconColor = Color.WHITE),
            ),
            fullScreenWindow = FullScreenWindow(
                closeButton = CloseButton(backgroundColor = TRANSLUCENT_BLACK, iconColor = Color.WHITE),
            ),
        )
    }
}
