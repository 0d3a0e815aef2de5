/*
 * Holds one snapshot of the health care screen: its loading state, plus an optional SDK status,
 * data source and view data.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState

data class HealthCareState(
    val loadingState: LoadingState,
    val sdkState: Int? = null,
    val dataSourceType: DataSourceType? = null,
    val viewData: ViewData? = null
)
