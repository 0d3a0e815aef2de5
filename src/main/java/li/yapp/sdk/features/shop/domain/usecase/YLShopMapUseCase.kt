/*
 * Converts each shop cell into detail data with YLShopDetailData.convertCell and keeps the input
 * order despite the method name; an empty input gives an empty list.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

class YLShopMapUseCase {
    fun sortCells(cells: List<YLShopCell>): List<YLShopDetailData> {
        val sortedCells = mutableListOf<YLShopDetailData>()
        cells.forEach { cell ->
            sortedCells.add(YLShopDetailData.convertCell(cell))
        }
        return sortedCells
    }

}
