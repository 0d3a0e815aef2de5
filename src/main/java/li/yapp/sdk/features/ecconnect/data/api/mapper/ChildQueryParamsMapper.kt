/*
 * Turns the color and size lists into drill-down choices keyed by parameter type.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

import li.yapp.sdk.features.ecconnect.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.domain.entity.constants.SearchDrillDownParameterType

/**
 * 子検索条件のレスポンスを、条件の種類ごとの選択肢にする
 */
class ChildQueryParamsMapper {
    /**
     * The map always holds both COLOR and SIZE; a null list becomes an empty list, never a missing
     * key.
     */
    fun mapToEntity(response: ChildQueryParamsResponse): Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>> =
        mapOf(
            SearchDrillDownParameterType.COLOR to response.colors.toListItems(),
            SearchDrillDownParameterType.SIZE to response.sizes.toListItems(),
        )

    /**
     * Item order and duplicates are kept unchanged.
     */
    private fun List<ChildQueryParamsResponse.Item>?.toListItems() =
        orEmpty().map { SearchDrillDownInfo.ListItem(itemId = it.id, label = it.label) }
}
