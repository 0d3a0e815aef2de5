/*
 * Chooses the coupon list's full-screen content from a ListLoadingState: nothing, a loading
 * screen, an error screen with reload, or the coupon list with at most one dialog. Every user
 * action from the list, the dialogs or the error screen goes to the optional CouponListInterface,
 * which is expected to move the state on. When that interface is null, as in the previews, each
 * action does nothing. Dialogs carry only a memberCouponId and resolve it against the current
 * listViewData, so they act on the coupon as it appears in the latest list.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState

@Composable
internal fun CouponListScreen(
    loadingState: ListLoadingState,
    cli: CouponListInterface? = null,
    listState: LazyListState = rememberLazyListState()
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.coupon_background_color),
                shape = RectangleShape
            ),
    ) {
        // The Box's background color shows behind every state, including Initial, which draws
        // nothing over it.
        when (loadingState) {
            ListLoadingState.Initial -> {} // 初期状態は何も表示しない
            is ListLoadingState.Loading -> LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            is ListLoadingState.Loaded -> {
                // Only the dialog is chosen here; CouponListView below is composed in every Loaded
                // case, with or without a dialog.
                when (val currentDialog = loadingState.dialog) {
                    ListLoadingState.Dialog.QrErrorDialog -> {
                        ErrorDialog(
                            onDismiss = { cli?.onDismissDialog() }
                        )
                    }
                    is ListLoadingState.Dialog.UseCouponErrorDialog -> {
                        // The coupon is looked up at the moment confirm is pressed. If no coupon
                        // has the failed memberCouponId, confirming does nothing, while dismiss
                        // still reaches onDismissDialog.
                        RetryDialog(
                            onConfirm = {
                                loadingState.listViewData.coupons
                                    .firstOrNull { it.memberCouponId == currentDialog.memberCouponId }
                                    ?.let { cli?.onUseCouponClick(it) }
                            },
                            onDismiss = { cli?.onDismissDialog() }
                        )
                    }
                    is ListLoadingState.Dialog.ConfirmDialog -> {
                        val coupons = loadingState.listViewData.coupons
                        // The lookup reruns only when the coupon list or the id changes. If no
                        // coupon matches, no confirm dialog is drawn at all.
                        val targetCoupon = remember(coupons, currentDialog.memberCouponId) {
                            coupons.firstOrNull { it.memberCouponId == currentDialog.memberCouponId }
                        }
                        if (targetCoupon != null) {
                            ConfirmDialog(
                                onConfirm = { cli?.onUseCouponClick(targetCoupon) },
                                onDismiss = { cli?.onDismissDialog() }
                            )
                        }
                    }
                    null -> {}
                }
                // The confirm path puts only memberCouponId into the state, and the ConfirmDialog
                // branch above turns it back into a coupon.
                CouponListView(
                    listViewData = loadingState.listViewData,
                    cli = cli,
                    state = listState,
                    // A coupon that can open the in-use screen goes straight there; the others ask
                    // for confirmation first.
                    onClickButton = { coupon ->
                        if (coupon.canNaviToInUse) cli?.onUseCouponClick(coupon)
                        else cli?.onShowConfirmDialog(coupon.memberCouponId)
                    }
                )
            }
            is ListLoadingState.Error -> {
                // This error screen always reports a server error, drawn on white over the Box's
                // color, and its reload action calls onErrorActionClick.
                ErrorScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = Color.White,
                            shape = RectangleShape
                        ),
                    errorType = ErrorType.ServerError,
                    type = ErrorActionType.Reload { cli?.onErrorActionClick() }
                )
            }
        }
    }
}

@Preview
@Composable
private fun CouponListScreenPreviewLoading() {
    YappliTheme {
        // It is rendered without a CouponListInterface, so no actions are wired.
        CouponListScreen(
            loadingState = ListLoadingState.Loading
        )
    }
}

@Preview
@Composable
private fun CouponListScreenPreviewError() {
    YappliTheme {
        // The reload button here does nothing, because cli defaults to null.
        CouponListScreen(
            loadingState = ListLoadingState.Error
        )
    }
}
