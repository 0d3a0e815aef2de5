/*
 * Turns the server layout response into ApplicationDesignSettings and navigation items for the
 * app's UI. Each color code goes through parseColorOrDefault, which falls back to a given default
 * when the code can't be parsed. Each enum-like string falls back to a fixed value when it isn't
 * recognized. Together these mean bad color codes or unknown strings don't stop the mapping. Image
 * paths become Uri values, with Uri.EMPTY used when parsing throws or no logo is given. The mapper
 * keeps no state between calls.
 */
package li.yapp.sdk.core.data.api.mapper

import androidx.compose.ui.Alignment

import android.content.Context
import android.graphics.Color
import android.net.Uri

import androidx.annotation.ColorInt

import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.gson.YLContent

class LayoutJsonMapper(
    context: Context
) {

    companion object {
        /**
         * Parses with Color.parseColor, which accepts forms such as "#RRGGBB", "#AARRGGBB" and a
         * set of color names. For example, "#FF0000" gives opaque red 0xFFFF0000.
         */
        @ColorInt fun parseColorOrDefault(
            @ColorInt default: Int,
            colorCode: String?
        ): Int = try {
            Color.parseColor(colorCode)
        } catch (e: Exception) {
            // Any exception from parsing returns the caller's default, so callers never need to
            // check the code first. This covers a null, empty, malformed or unknown code.
            default
        }
    }

    /**
     * The status bar's style and background color are both read from the navigation bar appearance
     * block, not from a separate status bar block. Changing the navigation bar's background code
     * therefore changes the status bar color too. The toolbar color comes from
     * base.appearance.toolbarTintColor.
     */
    fun mapToApplicationDesignSettings(layoutJSON: LayoutJSON): ApplicationDesignSettings {
        // Fetched once. Every parseColorOrDefault call below takes its default from the same path
        // in this object. For example, a missing tab bar highlighted-tab iconColor falls back to
        // defaultLayout.tabBar.highlightedTab.iconColor, while sibling fields still use their JSON
        // values.
        val defaultLayout = ApplicationDesignSettings.default
        // Unrecognized strings pick fixed values. A displayItem other than LOGO or TITLE_AND_LOGO
        // gives TITLE. Any position but LEFT centers horizontally. An animation other than SCALE
        // gives NONE. textBold defaults to NORMAL, the highlighted tab type to NONE and the status
        // bar style to LIGHT. The list margin parses tableViewCellMargin as a float and uses 0
        // when it isn't numeric before converting with getDp; for example, "8" becomes 8f and
        // "abc" becomes 0f.
        return ApplicationDesignSettings(
            navigationBar = layoutJSON.let { it.base.appearance to it.navigationBar.appearance }
                .let { (commonData, navigationBarData) ->
                    ApplicationDesignSettings.NavigationBar(
                        style = when (navigationBarData.displayItem) {
                            "LOGO" -> ApplicationDesignSettings.NavigationBar.Style.LOGO
                            "TITLE_AND_LOGO" -> ApplicationDesignSettings.NavigationBar.Style.TITLE_AND_LOGO
                            else -> ApplicationDesignSettings.NavigationBar.Style.TITLE
                        },
                        titleLogoAlignment = when (navigationBarData.displayPosition) {
                            "CENTER" -> Alignment.CenterHorizontally
                            "LEFT" -> Alignment.Start
                            else -> Alignment.CenterHorizontally
                        },
                        backgroundImageUri = navigationBarData.background.orEmpty().let { imagePath ->
                            try {
                                // orEmpty turns a missing background path into an empty string, so
                                // Uri.parse never gets null here. An absent path therefore still
                                // yields a parsed Uri rather than the Uri.EMPTY object used in the
                                // catch.
                                Uri.parse(imagePath)
                            } catch (e: Exception) {
                                Uri.EMPTY
                            }
                        },
                        logoImageUri = navigationBarData.logo?.src?.let { imagePath ->
                            try {
                                // A missing logo or logo src skips parsing entirely, and the elvis
                                // below supplies Uri.EMPTY. This differs from the background path,
                                // which is parsed even when absent.
                                Uri.parse(imagePath)
                            } catch (e: Exception) {
                                Uri.EMPTY
                            }
                        } ?: Uri.EMPTY,
                        backgroundColor = parseColorOrDefault(
                            default = defaultLayout.navigationBar.backgroundColor,
                            colorCode = navigationBarData.backgroundColor
                        ),
                        titleColor = parseColorOrDefault(
                            default = defaultLayout.navigationBar.titleColor,
                            colorCode = navigationBarData.titleColor
                        ),
                        iconColor = parseColorOrDefault(
                            default = defaultLayout.navigationBar.iconColor,
                            colorCode = navigationBarData.iconColor
                        ),
                        borderColor = parseColorOrDefault(
                            default = defaultLayout.navigationBar.borderColor,
                            colorCode = navigationBarData.borderColor
                        )
                    )
                },
            background = layoutJSON.base.appearance.tableViewBackground.let { imagePath ->
                try {
                    // Handled the same way as the navigation bar background: a null
                    // tableViewBackground is parsed as an empty string. The resulting Uri is
                    // paired with tableViewBackgroundColor in the Background section.
                    Uri.parse(imagePath ?: "")
                } catch (e: Exception) {
                    Uri.EMPTY
                }
            }.let { image ->
                ApplicationDesignSettings.Background(
                    backgroundImageUri = image,
                    backgroundColor = parseColorOrDefault(
                        default = defaultLayout.background.backgroundColor,
                        colorCode = layoutJSON.base.appearance.tableViewBackgroundColor
                    )
                )
            },
            list = layoutJSON.base.appearance.let { commonData ->
                ApplicationDesignSettings.List(
                    titleColor = parseColorOrDefault(
                        default = defaultLayout.list.titleColor,
                        colorCode = commonData.tableViewCellTextColor
                    ),
                    accessoryColor = parseColorOrDefault(
                        default = defaultLayout.list.accessoryColor,
                        colorCode = commonData.tableViewCellAccessoryTextColor
                    ),
                    bodyTextColor = parseColorOrDefault(
                        default = defaultLayout.list.bodyTextColor,
                        colorCode = commonData.tableViewCellDetailTextColor
                    ),
                    backgroundColor = parseColorOrDefault(
                        default = defaultLayout.list.backgroundColor,
                        colorCode = commonData.tableViewCellBackgroundColor
                    ),
                    dividerColor = parseColorOrDefault(
                        default = defaultLayout.list.dividerColor,
                        colorCode = commonData.tableViewCellBorderColor
                    ),
                    margin = (commonData.tableViewCellMargin.toFloatOrNull() ?: 0f).getDp()
                )
            },
            tabBar = layoutJSON.let { data ->
                data.base.appearance to data.tabBar.appearance
            }.let { (baseAppearanceData, tabBarAppearanceData) ->
                ApplicationDesignSettings.TabBar(
                    backgroundColor = parseColorOrDefault(
                        default = defaultLayout.tabBar.backgroundColor,
                        colorCode = tabBarAppearanceData.backgroundColor
                    ),
                    iconColor = parseColorOrDefault(
                        default = defaultLayout.tabBar.iconColor,
                        colorCode = tabBarAppearanceData.iconColor
                    ),
                    selectedIconColor = parseColorOrDefault(
                        default = defaultLayout.tabBar.selectedIconColor,
                        colorCode = tabBarAppearanceData.selectedIconColor
                    ),
                    animationType = when (tabBarAppearanceData.animationStyleOnTapped) {
                        "NONE" -> TabBarAnimationType.NONE
                        "SCALE" -> TabBarAnimationType.SCALE
                        else -> TabBarAnimationType.NONE
                    },
                    textHidden = tabBarAppearanceData.notShowText,
                    textBold = when (tabBarAppearanceData.textBold) {
                        "TEXT_BOLD_BOLD" -> ApplicationDesignSettings.TabBar.TextBold.BOLD
                        "TEXT_BOLD_BOLD_ON_SELECTED" -> ApplicationDesignSettings.TabBar.TextBold.BOLD_ON_SELECTED
                        else -> ApplicationDesignSettings.TabBar.TextBold.NORMAL
                    },
                    highlightedTab = tabBarAppearanceData.highlightedTab.let { tab ->
                        ApplicationDesignSettings.TabBar.HighlightedTab(
                            type = when (tab.type) {
                                "TYPE_CENTER" -> ApplicationDesignSettings.TabBar.HighlightedTab.Type.CENTER
                                "TYPE_NONE" -> ApplicationDesignSettings.TabBar.HighlightedTab.Type.NONE
                                else -> ApplicationDesignSettings.TabBar.HighlightedTab.Type.NONE
                            },
                            iconColor = parseColorOrDefault(
                                default = defaultLayout.tabBar.highlightedTab.iconColor,
                                colorCode = tab.iconColor
                            ),
                            backgroundColor = parseColorOrDefault(
                                default = defaultLayout.tabBar.highlightedTab.backgroundColor,
                                colorCode = tab.backgroundColor
                            ),
                            selectedIconColor = parseColorOrDefault(
                                default = defaultLayout.tabBar.highlightedTab.selectedIconColor,
                                colorCode = tab.selectedIconColor
                            ),
                            selectedBackgroundColor = parseColorOrDefault(
                                default = defaultLayout.tabBar.highlightedTab.selectedBackgroundColor,
                                colorCode = tab.selectedBackgroundColor
                            ),
                        )
                    }
                )
            },
            statusBar = layoutJSON.let { data ->
                data.base.appearance to data.navigationBar.appearance
            }.let { (baseData, statusBarData) ->
                ApplicationDesignSettings.StatusBar(
                    style = when (statusBarData.statusBarStyle) {
                        "LIGHT" -> StatusBarStyleType.LIGHT
                        "DARK" -> StatusBarStyleType.DARK
                        else -> StatusBarStyleType.LIGHT
                    },
                    backgroundColor = parseColorOrDefault(
                        default = defaultLayout.statusBar.backgroundColor,
                        colorCode = statusBarData.backgroundColor
                    )
                )
            },
            toolbar = layoutJSON.let { data ->
                data.base.appearance.toolbarTintColor
            }.let { toolbarTintColor ->
                ApplicationDesignSettings.Toolbar(
                    backgroundColor = parseColorOrDefault(
                        default = defaultLayout.toolbar.backgroundColor,
                        colorCode = toolbarTintColor
                    )
                )
            },
            popupWindow = layoutJSON.base.appearance.let { layout ->
                ApplicationDesignSettings.PopupWindow(
                    closeButton = ApplicationDesignSettings.CloseButton(
                        backgroundColor = parseColorOrDefault(
                            default = defaultLayout.popupWindow.closeButton.backgroundColor,
                            colorCode = layout.closeButtonPopupDisplayBackgroundColor
                        ),
                        iconColor = parseColorOrDefault(
                            default = defaultLayout.popupWindow.closeButton.iconColor,
                            colorCode = layout.closeButtonPopupDisplayIconColor
                        )
                    )
                )
            },
            fullScreenWindow = layoutJSON.base.appearance.let { layout ->
                ApplicationDesignSettings.FullScreenWindow(
                    closeButton = ApplicationDesignSettings.CloseButton(
                        backgroundColor = parseColorOrDefault(
                            default = defaultLayout.fullScreenWindow.closeButton.backgroundColor,
                            colorCode = layout.closeButtonFullScreenDisplayBackgroundColor
                        ),
                        iconColor = parseColorOrDefault(
                            default = defaultLayout.fullScreenWindow.closeButton.iconColor,
                            colorCode = layout.closeButtonFullScreenDisplayIconColor
                        )
                    )
                )
            }
        )
    }

    /**
     * Always builds a Normal item with a web icon. The selected icon falls back to src when
     * selectedSrc is empty, and both paths go through YLAPIUtil.getIconPath. The filter is NONE
     * only when the icon's filter value contains the NONE filter's text, and COLOR otherwise, so
     * an empty filter gives COLOR. The link href is parsed into a Uri, while type and rel are
     * copied unchanged.
     */
    fun mapToNavigationItem(json: LayoutJSON.NavigationItem) =
        NavigationItem(
            type = NavigationItem.Type.Normal,
            title = json.title,
            icon = NavigationItem.Icon.Web(
                url = YLAPIUtil.getIconPath(json.icon.src),
                selectedUrl = YLAPIUtil.getIconPath(
                    json.icon.selectedSrc
                        .ifEmpty { json.icon.src }
                ),
                filterType = YLContent.Filter.NONE
                    .takeIf { json.icon.filter.contains(it.text) }
                    ?: YLContent.Filter.COLOR
            ),
            destination = NavigationItem.Destination(
                url = Uri.parse(json.link.href),
                mimeType = json.link.type,
                rel = json.link.rel
            )
        )
}
