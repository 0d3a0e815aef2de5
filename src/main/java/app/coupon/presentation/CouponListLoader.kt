/*
 * Loads the coupon list for the saved tab, maps it to view data, sends screen tracking on success,
 * and stores either Loaded or Error as the loading state before starting the UI ticker.
 */
package app.coupon.presentation

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel

internal suspend fun CouponListViewModel.loadCouponList() {
    _loadingState.update { ListLoadingState.Loading }
    var prev = _loadingState.value
    // Reload until the result is stored over an unchanged state.
    while (true) {
        val tabbarId: String = savedStateHandle["tabbarId"] ?: ""
        val result = getCouponListUseCase(tabbarId)
        val new = if (result.isSuccess) {
            val coupons = result.getOrThrow()
            val viewData = mapper.map(coupons)
            analyticsManager.sendScreenTrackingForMyCouponList(
                application.applicationContext,
                defaultManager.sku,
                coupons.analytics.tabbarId
            )
            ListLoadingState.Loaded(viewData)
        } else {
            ListLoadingState.Error
        }
        // compareAndSet compares by equality; if another writer changed the state during the
        // fetch, prev takes that value and the fetch runs again, sending tracking again on
        // success.
        if (_loadingState.compareAndSet(prev, new)) break
        prev = _loadingState.value
    }
    uiTicker.start()
}
