/*
 * Int colors and a Dp margin for the book list's dividers, cells and titles.
 */
package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.core.domain.util.Dp

data class BookDesignSettings(
    val listDividerColor: Int,
    val listCellBackgroundColor: Int,
    val listCellTitleTextColor: Int,
    val listCellMargin: Dp,
)
