package li.yapp.sdk.core.data.api.response

import O8.b_2

/**
 * Each property carries its own string in the annotation, which often differs from the Kotlin name
 * ("tabbar" vs tabBar). Renaming a property leaves that string alone, but editing the string
 * changes which entry the property is bound to.
 */
data class LayoutJSON(
    @b_2("base")          val base: Base,
    @b_2("more")          val more: More,
    @b_2("navigationbar") val navigationBar: NavigationBar,
    @b_2("tabbar")        val tabBar: TabBar,
    @b_2("updated")       val updated: String,
) {
    /**
     * Shared by TabBar.items, More.items and both NavigationBar item lists, so any field added or
     * made non-null here applies to all four lists.
     */
    data class NavigationItem(
        @b_2("icon")            val icon: Icon,
        @b_2("id")              val id: String,
        @b_2("link")            val link: Link,
        @b_2("title")           val title: String,
        @b_2("updated")         val updated: String,
    ) {
        data class Link(
            @b_2("href") val href: String,
            @b_2("type") val type: String,
            @b_2("rel")  val rel: String,
        )
    }

    /**
     * All appearance values are typed as String, colors and the cell margin included. Any parsing
     * into numbers or colors has to happen at the point of use.
     */
    data class Base(
        @b_2("appearance") val appearance: Appearance,
    ) {
        data class Appearance(
            @b_2("close_button_full_screen_display_icon_color")       val closeButtonFullScreenDisplayIconColor: String,
            @b_2("close_button_full_screen_display_background_color") val closeButtonFullScreenDisplayBackgroundColor: String,
            @b_2("close_button_popup_display_icon_color")             val closeButtonPopupDisplayIconColor: String,
            @b_2("close_button_popup_display_background_color")       val closeButtonPopupDisplayBackgroundColor: String,
            @b_2("table_view_background_color")                       val tableViewBackgroundColor: String,
            @b_2("table_view_background")                             val tableViewBackground: String?,
            @b_2("table_view_cell_accessorytext_color")               val tableViewCellAccessoryTextColor: String,
            @b_2("table_view_cell_background_color")                  val tableViewCellBackgroundColor: String,
            @b_2("table_view_cell_border_color")                      val tableViewCellBorderColor: String,
            @b_2("table_view_cell_detailtext_color")                  val tableViewCellDetailTextColor: String,
            @b_2("table_view_cell_margin")                            val tableViewCellMargin: String,
            @b_2("table_view_cell_text_color")                        val tableViewCellTextColor: String,
            @b_2("tool_bar_tint_color")                               val toolbarTintColor: String,
            @b_2("tool_bar_title_color")                              val toolbarTitleColor: String,
        )
    }

    data class Icon(
        @b_2("type")         val type: String,
        @b_2("src")          val src: String,
        @b_2("selected_src") val selectedSrc: String,
        @b_2("filter")       val filter: String,
    )

    data class TabBar(
        @b_2("appearance") val appearance: Appearance,
        @b_2("items")      val items: List<NavigationItem>,
    ) {
        /**
         * Only notShowText is a Boolean. textBold is a String, so it cannot be tested as a flag
         * without conversion.
         */
        data class Appearance(
            @b_2("animation_style_on_tapped") val animationStyleOnTapped: String,
            @b_2("not_show_text")             val notShowText: Boolean,
            @b_2("selected_icon_color")       val selectedIconColor: String,
            @b_2("background_color")          val backgroundColor: String,
            @b_2("text_bold")                 val textBold: String,
            @b_2("icon_color")                val iconColor: String,
            @b_2("highlighted_tab")           val highlightedTab: HighlightedTab,
        ) {
            data class HighlightedTab(
                @b_2("type")                       val type: String,
                @b_2("icon_color")                 val iconColor: String,
                @b_2("background_color")           val backgroundColor: String,
                @b_2("selected_icon_color")        val selectedIconColor: String,
                @b_2("selected_background_color")  val selectedBackgroundColor: String,
            )
        }
    }

    /**
     * More has its own title and icon, separate from the NavigationItem entries it lists.
     */
    data class More(
        @b_2("items") val items: List<NavigationItem>,
        @b_2("title") val title: String,
        @b_2("icon")  val icon: Icon,
    )

    data class NavigationBar(
        @b_2("appearance")  val appearance: Appearance,
        @b_2("left_items")  val leftItems: List<NavigationItem>,
        @b_2("right_items") val rightItems: List<NavigationItem>,
    ) {
        /**
         * background and logo are nullable, so callers must handle their absence. The color and
         * display fields are non-null.
         */
        data class Appearance(
            @b_2("background")           val background: String?,
            @b_2("background_color")     val backgroundColor: String,
            @b_2("icon_color")           val iconColor: String,
            @b_2("border_color")         val borderColor: String,
            @b_2("statusbar_style")      val statusBarStyle: String,
            @b_2("title_color")          val titleColor: String,
            @b_2("display_item")         val displayItem: String,
            @b_2("display_position")     val displayPosition: String,
            @b_2("logo")                 val logo: Logo?,
        ) {
            /**
             * Both fields are nullable even when logo itself is present, so a Logo may carry
             * neither a type nor a src.
             */
            data class Logo(
                @b_2("type") val type: String?,
                @b_2("src")  val src: String?,
            )
        }
    }
}
