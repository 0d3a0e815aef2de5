/*
 * Loads the coupon usage history for the tab ID in saved state. It sets the loading state to
 * Loading, then to Loaded with the mapped history or to Error. A screen tracking event is sent
 * only on success, using the tab ID returned in the response.
 */
package app.coupon.presentation

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel

internal class CouponHistoryLoader(val viewModel: CouponHistoryViewModel) {

    /**
     * クーポン利用履歴をロードしてViewStateに反映する
     */
    suspend fun load() {
        viewModel._loadingState.update { HistoryLoadingState.Loading }
        // A missing tab ID becomes an empty string instead of skipping the request.
        val tabbarId = viewModel.savedStateHandle.get<String>(TABBAR_ID_KEY).orEmpty()
        viewModel._loadingState.update {
            // The use case runs inside the update lambda, so update calls it again if a concurrent
            // change makes its compare-and-set fail.
            val result = viewModel.getCouponHistoryUseCase(
                tabbarId = tabbarId,
            )
            if (result.isSuccess) {
                val couponHistory = result.getOrThrow()
                val historyState = viewModel.couponHistoryViewMapper.map(
                    couponHistory = couponHistory,
                )
                viewModel.analyticsManager.sendScreenTrackingForMyCouponUsageHistory(
                    context = viewModel.application.applicationContext,
                    sku = viewModel.defaultManager.sku,
                    tabbarId = couponHistory.analytics.tabbarId,
                )
                HistoryLoadingState.Loaded(historyState)
            } else {
                // The failure cause is dropped; only the Error state is published.
                HistoryLoadingState.Error
            }
        }

    }
}

private const val TABBAR_ID_KEY = "tabbarId"
