/*
 * Pairs the previously and currently selected item positions; either may be null.
 */
package li.yapp.sdk.features.photoframe.presentation.entity

data class ItemSelectedState(
    val prevSelectedPosition: Int?,
    val currentSelectedPosition: Int?
)
