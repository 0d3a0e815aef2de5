/*
 * Turns the app's design settings into Compose Color values for the navigation bar, background,
 * tab bar and list, and adds a fixed palette for the web view navigation bar and its search box
 * that ignores the settings. All values are set once in the constructor, so a new instance is
 * needed to reflect changed settings. Composables read the instance through localYappliColors,
 * which YappliTheme provides.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.utils.SelectableColor

/**
 * loadingScreenBackground comes from the caller rather than from the settings; YappliTheme picks
 * it from whether the view sits in a popup fragment.
 */
class YappliColors(
    applicationDesignSettings: ApplicationDesignSettings,
    val loadingScreenBackground: Color,
) {
    val navigationBarBackgroundColor: Color
    val navigationBarIconColor: Color
    val navigationBarBorderColor: Color
    val backgroundColor: Color
    val tabBarBackgroundColor: Color
    val tabBarIconColor: SelectableColor
    val tabBarHighlightedIconColor: SelectableColor
    val tabBarHighlightedBackgroundColor: SelectableColor
    val listCellBackground: Color
    val listCellIcon: Color
    val listDividerColor: Color
    val webViewNavigationBarBackgroundColor: Color
    val webViewNavigationBarBorderColor: Color
    val webViewNavigationBarIconColor: Color
    val webViewNavigationBarIconInactiveColor: Color
    val webViewNavigationBarSearchBoxBackgroundColor: Color
    val webViewNavigationBarSearchBoxInactiveBackgroundColor: Color
    val webViewNavigationBarSearchBoxTextColor: Color
    val webViewNavigationBarSearchBoxPlaceholderTextColor: Color
    val webViewNavigationBarSearchBoxIconColor: Color
    val webViewNavigationBarSearchBoxInactiveIconColor: Color

    /**
     * Each val is assigned exactly once in this block, so the object does not change after
     * construction.
     */
    init {
        navigationBarBackgroundColor = Color(applicationDesignSettings.navigationBar.backgroundColor)
        navigationBarIconColor = Color(applicationDesignSettings.navigationBar.iconColor)
        navigationBarBorderColor = Color(applicationDesignSettings.navigationBar.borderColor)
        backgroundColor = Color(applicationDesignSettings.background.backgroundColor)
        tabBarBackgroundColor = Color(applicationDesignSettings.tabBar.backgroundColor)
        // Each SelectableColor takes the normal color first and the selected color second. The
        // highlighted tab's icon and background pairs below use the same order.
        tabBarIconColor = SelectableColor(
            Color(applicationDesignSettings.tabBar.iconColor),
            Color(applicationDesignSettings.tabBar.selectedIconColor)
        )
        tabBarHighlightedIconColor = SelectableColor(
            Color(applicationDesignSettings.tabBar.highlightedTab.iconColor),
            Color(applicationDesignSettings.tabBar.highlightedTab.selectedIconColor)
        )
        tabBarHighlightedBackgroundColor = SelectableColor(
            Color(applicationDesignSettings.tabBar.highlightedTab.backgroundColor),
            Color(applicationDesignSettings.tabBar.highlightedTab.selectedBackgroundColor)
        )
        listCellBackground = Color(applicationDesignSettings.list.backgroundColor)
        // The list cell icon uses list.bodyTextColor, so changing the body text color in the
        // settings also changes the icons.
        listCellIcon = Color(applicationDesignSettings.list.bodyTextColor)
        listDividerColor = Color(applicationDesignSettings.list.dividerColor)
        // From here on the colors are fixed Long literals, so the web view bar looks the same
        // whatever settings are loaded. With this constructor the top byte is alpha, so a literal
        // not starting with 0xFF is partly transparent.
        webViewNavigationBarBackgroundColor = Color(0xFFFAFAFA)
        webViewNavigationBarBorderColor = Color(0x4C000000)
        webViewNavigationBarIconColor = Color(0xFF333333)
        webViewNavigationBarIconInactiveColor = Color(0xFFCCCCCC)
        webViewNavigationBarSearchBoxBackgroundColor = Color(0x1F767680)
        webViewNavigationBarSearchBoxInactiveBackgroundColor = Color(0x38767680)
        webViewNavigationBarSearchBoxTextColor = Color(0xFF181818)
        webViewNavigationBarSearchBoxPlaceholderTextColor = Color(0xFF888888)
        webViewNavigationBarSearchBoxIconColor = Color(0xFFAAAAAA)
        webViewNavigationBarSearchBoxInactiveIconColor = Color(0xFFFFFFFF)
    }
}

/**
 * Reading this local in a composition with no provider above it throws IllegalStateException from
 * error(). YappliTheme supplies it.
 */
val localYappliColors = compositionLocalOf<YappliColors> {
    error("LocalYappliColors not given")
}
