/*
 * Renders the in-use coupon page by switching on InUseLoadingState, as the history screen does. It
 * shows nothing, a loading indicator, CouponInUseView for loaded data, or a reloadable
 * server-error screen. Code taps, button taps and the error reload are forwarded to the optional
 * CouponInUseInterface.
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
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon2.presentation.CouponInUseInterface
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState

/**
 * With ciui left null, copy, button and reload taps are all ignored.
 */
@Composable
internal fun CouponInUseScreen(
    loadingState: InUseLoadingState,
    ciui: CouponInUseInterface? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.coupon_background_color), RectangleShape)
    ) {
        // In the Loaded branch, the button handler gets the same inUseData that the view displays.
        // Code taps forward whatever value the view supplies to onCopyClick.
        when (loadingState) {
            InUseLoadingState.Initial -> {}
            InUseLoadingState.Loading -> LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            is InUseLoadingState.Loaded -> CouponInUseView(
                inUseData = loadingState.inUseViewData.inUseData,
                onCouponCodeClick = { ciui?.onCopyClick(it) },
                onButtonClick = { ciui?.onButtonClick(loadingState.inUseViewData.inUseData) }
            )
            // Every Error state is shown as a server error on white, and reload goes to
            // onErrorActionClick.
            InUseLoadingState.Error -> ErrorScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RectangleShape),
                errorType = ErrorType.ServerError,
                type = ErrorActionType.Reload(onAction = { ciui?.onErrorActionClick() })
            )
        }
    }
}
