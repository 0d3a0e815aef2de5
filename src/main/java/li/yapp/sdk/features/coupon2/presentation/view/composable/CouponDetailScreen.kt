/*
 * Shows the coupon detail screen by switching on DetailLoadingState. Initial shows nothing,
 * Loading shows a loading indicator, Loaded shows the coupon view plus any pending dialog, and
 * Error shows a server-error screen with a reload action. Every user action goes to the optional
 * CouponDetailInterface through safe calls. When that interface is null, which is the default,
 * each callback does nothing. Which dialog appears is read only from the loaded state, so the
 * screen changes only when a new state is passed in.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.presentation.CouponDetailInterface
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState

@Composable
fun CouponDetailScreen(
    loadingState: DetailLoadingState,
    cdi: CouponDetailInterface? = null
) {
    // The full-size Box paints the coupon background beneath every state, so Initial shows only
    // this color and the loading and error screens sit on top of it.
    Box(Modifier.fillMaxSize().background(colorResource(id = R.color.coupon_background_color))) {
        when (loadingState) {
            DetailLoadingState.Initial -> {
                // nothing is shown before loading starts
            }
            is DetailLoadingState.Loading -> {
                LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            }
            is DetailLoadingState.Loaded -> {
                // At most one dialog is picked from the loaded state, and it stays composed until
                // that state's dialog field changes; null shows the detail on its own.
                when (loadingState.dialog) {
                    DetailLoadingState.Dialog.QrErrorDialog ->
                        ErrorDialog(onDismiss = { cdi?.onDismissDialog() })
                    is DetailLoadingState.Dialog.UseCouponErrorDialog ->
                        RetryDialog(
                            onConfirm = { cdi?.onUseCouponClick(loadingState.detailViewData) },
                            onDismiss = { cdi?.onDismissDialog() },
                        )
                    // This confirm path and the retry path above both resend the same
                    // detailViewData through onUseCouponClick, so a failed use is retried with
                    // identical data.
                    DetailLoadingState.Dialog.ConfirmDialog ->
                        ConfirmDialog(
                            onConfirm = { cdi?.onUseCouponClick(loadingState.detailViewData) },
                            onDismiss = { cdi?.onDismissDialog() },
                        )
                    null -> Unit
                }
                CouponDetailView(
                    coupon = loadingState.detailViewData.coupon,
                    isUsingCoupon = loadingState.detailViewData.isUsingCoupon,
                    // A plain use asks for confirmation first; a QR scan or a barcode opens at once.
                    onUseClick = {
                        if (loadingState.detailViewData.coupon.type == Type.USE) cdi?.onShowConfirmDialog()
                        else cdi?.onUseCouponClick(loadingState.detailViewData)
                    },
                )
            }
            is DetailLoadingState.Error -> {
                // Any Error state maps to the same server-error layout on a white background, and
                // its reload action goes back through onErrorActionClick.
                ErrorScreen(
                    modifier = Modifier.fillMaxSize().background(Color.White),
                    errorType = ErrorType.ServerError,
                    type = ErrorActionType.Reload { cdi?.onErrorActionClick() },
                )
            }
        }
    }
}

@Preview
@Composable
fun CouponDetailPreviewError() {
    YappliTheme {
    }
}

@Preview
@Composable
fun CouponDetailScreenPreviewLoading() {
    YappliTheme {
    }
}
