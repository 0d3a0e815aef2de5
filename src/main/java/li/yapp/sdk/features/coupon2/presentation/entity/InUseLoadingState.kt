/*
 * Lists the states of loading the in-use view. Only Loaded holds data, an InUseViewData, while
 * Initial, Loading and Error are data objects.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import li.yapp.sdk.features.coupon2.presentation.viewmodel.InUseViewData

sealed interface InUseLoadingState{
    data object Initial: InUseLoadingState
    data object Loading: InUseLoadingState
    data class Loaded(val inUseViewData: InUseViewData): InUseLoadingState
    data object Error: InUseLoadingState
}
