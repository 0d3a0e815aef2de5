/*
 * Walks the search screen's component list once, keeping its order, and pairs each visible
 * component with the query data it needs.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance.SearchParameterComponent
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchItemInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSortInfo

/**
 * 選べる検索条件と絞り込み画面の見た目から、画面に並べる項目を作る。
 * 非表示の項目と、選択肢のない並び順・オンオフの項目は入れない。
 */
class SearchItemMapper {
    /**
     * Hidden components are dropped first, and null results from the when are dropped by
     * mapNotNull. Price always appears with both bounds null, and DrillDown carries only its
     * component type. Example: [Sort, hidden Price, Toggle] with no toggles gives only the Sort
     * item.
     */
    fun mapToEntity(queryParams: QueryParamInfo, appearance: SearchViewAppearance): SearchItemInfo =
        SearchItemInfo(
            appearance.components
                .filterNot { it.isHidden }
                .mapNotNull { component ->
                    when (component) {
                        is SearchParameterComponent.Sort ->
                            queryParams.sorts.takeIf { it.isNotEmpty() }?.let { SearchSortInfo(it, component) }
                        is SearchParameterComponent.Toggle ->
                            queryParams.toggles.takeIf { it.isNotEmpty() }?.let { SearchSaleInfo(it, component) }
                        is SearchParameterComponent.Price -> SearchPriceInfo(null, null, component)
                        is SearchParameterComponent.DrillDown -> SearchDrillDownInfo(component.type, component)
                    }
                },
        )
}
