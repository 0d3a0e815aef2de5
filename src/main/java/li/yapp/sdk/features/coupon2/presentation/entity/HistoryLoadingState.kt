/*
 * Lists the states a history screen load can be in. Only Loaded carries data, a HistoryViewData,
 * while Initial, Loading and Error carry none.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import li.yapp.sdk.features.coupon2.presentation.viewmodel.HistoryViewData

sealed interface HistoryLoadingState{
    data object Initial: HistoryLoadingState
    object Loading: HistoryLoadingState
    data class Loaded(val viewData: HistoryViewData): HistoryLoadingState
    object Error: HistoryLoadingState
}
