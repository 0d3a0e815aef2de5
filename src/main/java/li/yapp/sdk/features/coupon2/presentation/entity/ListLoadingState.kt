/*
 * Describes the stages of the coupon list screen: Initial, Loading, Error and Loaded. Only Loaded
 * carries list data, plus at most one dialog to show over it; a null dialog means none is shown.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData

sealed interface ListLoadingState {
    data object Initial : ListLoadingState
    data object Loading : ListLoadingState
    data object Error : ListLoadingState
    data class Loaded(val listViewData: ListViewData, val dialog: Dialog? = null) : ListLoadingState

    sealed interface Dialog {
        data object QrErrorDialog : Dialog
        data class UseCouponErrorDialog(val memberCouponId: String, val tabbarId: String) : Dialog
        data class ConfirmDialog(val memberCouponId: String) : Dialog
    }
}
