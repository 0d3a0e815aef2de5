/*
 * Puts a QR error dialog on a loaded state and returns any other state unchanged.
 */
@file:JvmName("ListLoadingStateKt")

package li.yapp.sdk.features.coupon2.presentation.entity

fun ListLoadingState.withQrErrorDialog() =
    when (this) {
        is ListLoadingState.Loaded -> {
            // copy keeps the list data and replaces any dialog already set.
            this.copy(
                dialog = ListLoadingState.Dialog.QrErrorDialog
            )
        }

        else -> this
    }
