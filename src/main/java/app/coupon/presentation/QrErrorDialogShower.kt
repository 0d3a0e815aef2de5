/*
 * Adds a confirm dialog with the given message to the coupon list state when that state is Loaded.
 */
package app.coupon.presentation

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel

internal fun CouponListViewModel.showConfirmDialog(message: String) {
    val current = _loadingState.value
    // In any other state the call does nothing, so the message is dropped.
    if (current is ListLoadingState.Loaded) {
        _loadingState.update {
            current.copy(
                dialog = ListLoadingState.Dialog.ConfirmDialog(message)
            )
        }
    }
}
