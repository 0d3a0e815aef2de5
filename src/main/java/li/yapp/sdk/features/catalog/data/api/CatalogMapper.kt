/*
 * Turns a parsed catalog feed into CatalogData, choosing the display style from the feed's style
 * category and copying the feed title and id into tracking data.
 */
package li.yapp.sdk.features.catalog.data.api

import li.yapp.sdk.features.catalog.domain.entity.CatalogData

class CatalogMapper {
    fun mapToEntity(json: CatalogJSON): CatalogData {
        // The style category is the one whose scheme path ends with "style"
        val styleCategory = json.feed.category.find {
            // Empty pieces are dropped, so a scheme ending in "/style/" still matches.
            it.scheme.split("/".toRegex()).toTypedArray().filter { it.isNotEmpty() }.let { parts -> parts[parts.size - 1] } == "style"
        }
        // Term "2" gives TILE_RECTANGLE, while a missing style category or an unmapped number
        // gives LIST.
        val style = when (styleCategory?.term?.toInt()) {
            0 -> CatalogData.Style.TILE_SQUARE
            1 -> CatalogData.Style.LIST
            2 -> CatalogData.Style.TILE_RECTANGLE
            else -> CatalogData.Style.LIST
        }

        return CatalogData(
            uiDataList = json.feed.entry,
            style = style,
            trackingData = CatalogData.TrackingData(
                categoryName = json.feed.title,
                categoryId = json.feed.id,
            )
        )
    }
}
