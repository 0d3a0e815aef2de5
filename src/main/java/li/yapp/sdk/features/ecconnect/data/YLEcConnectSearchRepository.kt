/*
 * Builds search item info locally through a mapper, and fetches drill-down lists for a category
 * and brand from the server. `getSearchInfo` only delegates to `searchItemMapper`.
 * `requestChildQueryParams` calls the service, maps the response into lists keyed by parameter
 * type and wraps the outcome in a `Result`, recording any failure with NewRelic.
 */
package li.yapp.sdk.features.ecconnect.data

import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.ecconnect.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchItemInfo
import li.yapp.sdk.features.ecconnect.domain.entity.constants.SearchDrillDownParameterType
import li.yapp.sdk.model.api.YLService

class YLEcConnectSearchRepository internal constructor(
    private val service: YLService,
    private val searchItemMapper: SearchItemMapper,
    private val childQueryParamsMapper: ChildQueryParamsMapper,
) {
    fun getSearchInfo(
        queryParams: QueryParamInfo,
        appearance: SearchViewAppearance
    ): SearchItemInfo {
        // No network call happens here; the result depends only on the two arguments and the
        // mapper.
        return searchItemMapper.mapToEntity(queryParams, appearance)
    }

    suspend fun requestChildQueryParams(
        host: String,
        tabBarID: String,
        categoryID: String,
        brandID: String
    ): Result<Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>>> {
        // `host` is joined to the path exactly as given, with `tabBarID` as the only path segment
        // taken from the arguments.
        val url = "$host/api/v1.1/tab/ecconnect/$tabBarID/childqueryparams"
        // Any throwable from the request or from the mapping becomes a failed `Result` instead of
        // propagating to the caller.
        return runCatching {
            service
                .requestEcConnectChildQueryParams(
                    url = url,
                    categoryId = categoryID,
                    brandId = brandID
                )
                .let { response: ChildQueryParamsResponse ->
                    childQueryParamsMapper.mapToEntity(response = response)
                }
        }.onFailure {
            // `onFailure` returns the same `Result`, so the caller still receives the failure
            // after the exception and all four inputs are reported.
            NewRelic.recordHandledException(it, mapOf("errorNo" to "202311-162", "data" to mapOf("host" to host, "tabBarId" to tabBarID, "categoryId" to categoryID, "brandId" to brandID)))
        }
    }

    companion object
}
