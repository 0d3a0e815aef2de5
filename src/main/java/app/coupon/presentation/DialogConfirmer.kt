/*
 * Puts a loaded coupon detail screen into its confirmation-dialog state by rewriting the view
 * model's loading state, and leaves Loading or Error states unchanged.
 */
package app.coupon.presentation

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel

internal class DialogConfirmer(val viewModel: CouponDetailViewModel) {

    /**
     * 確認ダイアログフラグを立ててダイアログを表示する
     */
    suspend fun confirm() {
        val loadingState = viewModel._loadingState.value
        if (loadingState is DetailLoadingState.Loaded) {
            viewModel._loadingState.update {
                // copy keeps the loaded detail data and replaces only the dialog field.
                loadingState.copy(dialog = DetailLoadingState.Dialog.ConfirmDialog)
            }
        }
    }
}
