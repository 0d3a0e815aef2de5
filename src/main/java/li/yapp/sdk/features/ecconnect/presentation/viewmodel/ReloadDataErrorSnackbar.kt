/*
 * Shows the reload error snackbar through the view model's callback.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

/**
 * エラーSnackbarを出す
 */
internal fun YLEcConnectDetailViewModel.showReloadErrorSnackbar() {
    callback.showErrorSnackbar()
}
