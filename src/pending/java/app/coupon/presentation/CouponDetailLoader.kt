/*
 * Loads the coupon detail for the IDs in the view model's saved state. It sets the loading state
 * to Loading, then to Loaded or Error, and then starts the view model's ticker. On success, the
 * detail is mapped into view state and a screen tracking event is sent before the state is
 * published.
 */
package app.coupon.presentation

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel

internal class CouponDetailLoader(private val viewModel: CouponDetailViewModel) {

    /**
     * クーポン詳細を取得してViewStateに反映する
     */
    suspend fun load() {
        viewModel._loadingState.update {
            DetailLoadingState.Loading
        }

        // Missing IDs become empty strings, so the use case is still called.
        val memberCouponId = viewModel.savedStateHandle.get<String>(CONPPON_ID_KEY).orEmpty()
        val tabbarId = viewModel.savedStateHandle.get<String>(TABBAR_ID_KEY).orEmpty()
        // Only a stored true counts; a missing flag is treated as not opened from the list.
        val isFromList = viewModel.savedStateHandle.get<Boolean>(IS_FROM_LIST_KEY) == true

        viewModel._loadingState.update {
            // The use case runs inside the update lambda, and update reruns that lambda whenever
            // its compare-and-set loses to a concurrent change.
            val result = viewModel.getCouponDetailUseCase(
                tabbarId = tabbarId,
                memberCouponId = memberCouponId,
                isExecute = !isFromList,
            )
            if (result.isSuccess) {
                val couponDetail = result.getOrThrow()
                val detailState = viewModel.couponDetailViewMapper.map(
                    tabbarId = tabbarId,
                    couponDetail = couponDetail,
                )
                viewModel.analyticsManager.sendScreenTrackingForMyCouponDetail(
                    context = viewModel.application.applicationContext,
                    sku = viewModel.defaultManager.sku,
                    tabbarId = couponDetail.analytics.tabbarId,
                    masterCouponId = couponDetail.masterCouponId,
                )
                // The analytics tab ID comes from the response, not from saved state.
                DetailLoadingState.Loaded(detailState)
            } else {
                DetailLoadingState.Error
            }
        }

        // The ticker starts after both outcomes, including Error.
        viewModel.uiTicker.start()
    }
}

private const val CONPPON_ID_KEY = "memberCouponId"
private const val TABBAR_ID_KEY = "tabbarId"
private const val IS_FROM_LIST_KEY = "isFromList"
