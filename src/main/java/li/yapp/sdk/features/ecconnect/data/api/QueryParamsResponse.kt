package li.yapp.sdk.features.ecconnect.data.api

import androidx.annotation.Keep
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * EcConnect の検索条件 API (queryparams/v3) のレスポンス
 */
@Keep
data class QueryParamsResponse(
    val queryparams: QueryParamInfo,
)
