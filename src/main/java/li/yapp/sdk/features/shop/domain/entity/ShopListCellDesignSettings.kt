/*
 * Holds the Int colors used to draw a shop list row and its section headers.
 */
package li.yapp.sdk.features.shop.domain.entity

data class ShopListCellDesignSettings(
        val backgroundColor: Int,
        val nameColor: Int,
        val infoColor: Int,
        val distanceColor: Int,
        val favoriteColor: Int,
        val borderColor: Int,
        val sectionBackgroundColor: Int,
        val sectionTextColor: Int
)
