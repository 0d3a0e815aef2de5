/*
 * Groups the thirteen colors for a shop detail screen, each a packed ARGB integer as marked by
 * @ColorInt.
 */
package li.yapp.sdk.features.shop.domain.entity

import androidx.annotation.ColorInt

/**
 * As a data class, copy() can change one color and keep the rest.
 */
data class ShopDetailDesignSettings(
    @ColorInt val contentBackgroundColor: Int,
    @ColorInt val listBackgroundColor: Int,
    @ColorInt val shopNameColor: Int,
    @ColorInt val shopAddressAndDistanceColor: Int,
    @ColorInt val shopDescriptionColor: Int,
    @ColorInt val buttonColor: Int,
    @ColorInt val buttonImageColor: Int,
    @ColorInt val buttonTextColor: Int,
    @ColorInt val slideBarColor: Int,
    @ColorInt val borderColor: Int,
    @ColorInt val itemTitleColor: Int,
    @ColorInt val itemSummaryColor: Int,
    @ColorInt val itemImageTintColor: Int
)
