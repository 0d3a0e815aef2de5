/*
 * Marks a loaded detail state to show the QR error dialog and returns any other state unchanged,
 * so calling it before loading has no effect.
 */
@file:JvmName("DetailLoadingStateKt")

package li.yapp.sdk.features.coupon2.presentation.entity

internal fun DetailLoadingState.withQrErrorDialog(): DetailLoadingState =
    if (this is DetailLoadingState.Loaded) copy(dialog = DetailLoadingState.Dialog.QrErrorDialog)
    else this
