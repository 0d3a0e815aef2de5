/*
 * Renders the coupon history page by switching on a HistoryLoadingState. The initial state draws
 * nothing, loading shows a loading indicator, and the loaded state hands its view data to
 * CouponHistoryView. An error shows a server-error screen whose reload action calls back into the
 * optional CouponHistoryInterface. The two previews render the loading and error states inside
 * YappliTheme with no interface.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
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
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryInterface
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState

/**
 * The interface parameter defaults to null so previews can call this without a handler; with null,
 * the reload tap does nothing because the call goes through ?.
 */
@Composable
internal fun CouponHistoryScreen(
    loadingState: HistoryLoadingState,
    chi: CouponHistoryInterface? = null
) {
    // The outer Box paints the coupon background colour across the whole screen, so every state,
    // including Initial, sits on the same backdrop.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.coupon_background_color), RectangleShape)
    ) {
        // Every Error state is shown as a server error on a white background; the reload tap is
        // the only way this screen calls back into the interface.
        when (loadingState) {
            // Initial draws no child, leaving only the background visible until loading starts.
            HistoryLoadingState.Initial -> {}
            is HistoryLoadingState.Loading -> LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            is HistoryLoadingState.Loaded -> CouponHistoryView(
                modifier = Modifier.fillMaxSize(),
                viewData = loadingState.viewData
            )
            is HistoryLoadingState.Error -> ErrorScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RectangleShape),
                errorType = ErrorType.ServerError,
                type = ErrorActionType.Reload(onAction = { chi?.onErrorActionClick() })
            )
        }
    }
}

/**
 * The previews pass only a state, so the interface is null and the error reload does nothing.
 */
@Preview(widthDp = 320, heightDp = 640, showSystemUi = true, backgroundColor = 0xFFF2F2F7, showBackground = true)
@Composable
fun CouponHistoryScreenPreviewLoading() {
    YappliTheme {
        CouponHistoryScreen(
            HistoryLoadingState.Loading
        )
    }
}

@Preview(widthDp = 320, heightDp = 640, showSystemUi = true, backgroundColor = 0xFFF2F2F7, showBackground = true)
@Composable
fun CouponHistoryScreenPreviewError() {
    YappliTheme {
        CouponHistoryScreen(
            HistoryLoadingState.Error
        )
    }
}
