/*
 * Data classes that Gson fills from a layout JSON response, mapping each snake_case key to a
 * camelCase property through @SerializedName. LayoutJSON is the root and groups the base screen
 * appearance, the "more" menu, the navigation bar, the tab bar and an updated string.
 * NavigationItem is the one entry type shared by the tab bar items, the more menu items and the
 * left and right navigation bar items, so a change to it affects all four lists. Only a few
 * properties are nullable, marking the keys the model treats as optional.
 */
package li.yapp.sdk.core.data.api.response

import com.google.gson.annotations.SerializedName
/**
 * Root of the response; all five top-level keys are declared non-null.
 */
data class LayoutJSON(
    @SerializedName("base")          val base: Base,
    @SerializedName("more")          val more: More,
    @SerializedName("navigationbar") val navigationBar: NavigationBar,
    @SerializedName("tabbar")        val tabBar: TabBar,
    @SerializedName("updated")       val updated: String,
) {
    /**
     * Entry reused in four lists, each pairing an Icon for display with a Link that says where the
     * entry leads.
     */
    data class NavigationItem(
        @SerializedName("icon")            val icon: Icon,
        @SerializedName("id")              val id: String,
        @SerializedName("link")            val link: Link,
        @SerializedName("title")           val title: String,
        @SerializedName("updated")         val updated: String,
    ) {
        /**
         * href, type and rel are kept as plain strings; nothing here checks or interprets their
         * values.
         */
        data class Link(
            @SerializedName("href") val href: String,
            @SerializedName("type") val type: String,
            @SerializedName("rel")  val rel: String,
        )
    }

    /**
     * Wraps the screen-wide appearance so it sits under the same "appearance" key used by the tab
     * bar and navigation bar.
     */
    data class Base(
        @SerializedName("appearance") val appearance: Appearance,
    ) {
        /**
         * Colors and margin are kept as raw strings; tableViewBackground is the only nullable
         * property in this class.
         */
        data class Appearance(
            @SerializedName("close_button_full_screen_display_icon_color")       val closeButtonFullScreenDisplayIconColor: String,
            @SerializedName("close_button_full_screen_display_background_color") val closeButtonFullScreenDisplayBackgroundColor: String,
            @SerializedName("close_button_popup_display_icon_color")             val closeButtonPopupDisplayIconColor: String,
            @SerializedName("close_button_popup_display_background_color")       val closeButtonPopupDisplayBackgroundColor: String,
            @SerializedName("table_view_background_color")                       val tableViewBackgroundColor: String,
            @SerializedName("table_view_background")                             val tableViewBackground: String?,
            @SerializedName("table_view_cell_accessorytext_color")               val tableViewCellAccessoryTextColor: String,
            @SerializedName("table_view_cell_background_color")                  val tableViewCellBackgroundColor: String,
            @SerializedName("table_view_cell_border_color")                      val tableViewCellBorderColor: String,
            @SerializedName("table_view_cell_detailtext_color")                  val tableViewCellDetailTextColor: String,
            @SerializedName("table_view_cell_margin")                            val tableViewCellMargin: String,
            @SerializedName("table_view_cell_text_color")                        val tableViewCellTextColor: String,
            @SerializedName("tool_bar_tint_color")                               val toolbarTintColor: String,
            @SerializedName("tool_bar_title_color")                              val toolbarTitleColor: String,
        )
    }

    /**
     * Icon type shared by NavigationItem and More, holding a source for the normal state and
     * another for the selected state.
     */
    data class Icon(
        @SerializedName("type")         val type: String,
        @SerializedName("src")          val src: String,
        @SerializedName("selected_src") val selectedSrc: String,
        @SerializedName("filter")       val filter: String,
    )

    /**
     * Tab bar styling plus its ordered list of entries, kept in the order of the JSON array.
     */
    data class TabBar(
        @SerializedName("appearance") val appearance: Appearance,
        @SerializedName("items")      val items: List<NavigationItem>,
    ) {
        /**
         * Only notShowText is a Boolean here; textBold is a String even though its name reads like
         * a flag.
         */
        data class Appearance(
            @SerializedName("animation_style_on_tapped") val animationStyleOnTapped: String,
            @SerializedName("not_show_text")             val notShowText: Boolean,
            @SerializedName("selected_icon_color")       val selectedIconColor: String,
            @SerializedName("background_color")          val backgroundColor: String,
            @SerializedName("text_bold")                 val textBold: String,
            @SerializedName("icon_color")                val iconColor: String,
            @SerializedName("highlighted_tab")           val highlightedTab: HighlightedTab,
        ) {
            /**
             * Separate color set for one highlighted tab, with its own normal and selected pairs
             * alongside the tab bar's own colors.
             */
            data class HighlightedTab(
                @SerializedName("type")                       val type: String,
                @SerializedName("icon_color")                 val iconColor: String,
                @SerializedName("background_color")           val backgroundColor: String,
                @SerializedName("selected_icon_color")        val selectedIconColor: String,
                @SerializedName("selected_background_color")  val selectedBackgroundColor: String,
            )
        }
    }

    /**
     * The more menu carries its own title and Icon besides its entries.
     */
    data class More(
        @SerializedName("items") val items: List<NavigationItem>,
        @SerializedName("title") val title: String,
        @SerializedName("icon")  val icon: Icon,
    )

    /**
     * Entries are split into leftItems and rightItems so each side of the bar gets its own list.
     */
    data class NavigationBar(
        @SerializedName("appearance")  val appearance: Appearance,
        @SerializedName("left_items")  val leftItems: List<NavigationItem>,
        @SerializedName("right_items") val rightItems: List<NavigationItem>,
    ) {
        /**
         * background and logo are the nullable properties in this class; the other keys are
         * declared non-null strings.
         */
        data class Appearance(
            @SerializedName("background")           val background: String?,
            @SerializedName("background_color")     val backgroundColor: String,
            @SerializedName("icon_color")           val iconColor: String,
            @SerializedName("border_color")         val borderColor: String,
            @SerializedName("statusbar_style")      val statusBarStyle: String,
            @SerializedName("title_color")          val titleColor: String,
            @SerializedName("display_item")         val displayItem: String,
            @SerializedName("display_position")     val displayPosition: String,
            @SerializedName("logo")                 val logo: Logo?,
        ) {
            /**
             * Both type and src are nullable, so a present logo object can still lack either
             * value.
             */
            data class Logo(
                @SerializedName("type") val type: String?,
                @SerializedName("src")  val src: String?,
            )
        }
    }
}
