/*
 * Holds the Int colors for the shop list's content area, search bar and cancel button.
 */
package li.yapp.sdk.features.shop.domain.entity

data class ShopListDesignSettings(
        val contentBackgroundColor: Int,
        val searchBarBackgroundColor: Int,
        val searchBarIconColor: Int,
        val searchBarTextBoxColor: Int,
        val cancelButtonTextColor: Int
)
