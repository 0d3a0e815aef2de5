/*
 * Models the coupon detail screen as one of four states; only Loaded carries view data and an
 * optional dialog, so a dialog exists only after loading succeeds.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import li.yapp.sdk.features.coupon2.presentation.viewmodel.DetailViewData

sealed interface DetailLoadingState {
    data object Initial : DetailLoadingState
    object Loading : DetailLoadingState
    object Error : DetailLoadingState
    /**
     * A null dialog means no dialog is open.
     */
    data class Loaded(
        val detailViewData : DetailViewData,
        val dialog : Dialog? = null,
    ) : DetailLoadingState

    sealed interface Dialog {
        data object ConfirmDialog : Dialog
        data object QrErrorDialog : Dialog
        data class UseCouponErrorDialog(
            val tabbarId: String,
        ) : Dialog
    }
}
