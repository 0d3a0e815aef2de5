/*
 * Loads one in-use coupon by tab and member coupon id from the saved state and publishes Loaded
 * with mapped view data, or Error. It sends screen tracking with the master coupon id on success.
 * A result is stored only if the state is unchanged since the fetch began, and the UI ticker
 * starts only after a result is stored.
 */
package app.coupon.presentation

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.domain.valueobject.MemberCouponId
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel

internal suspend fun CouponInUseViewModel.loadInUseCoupon() {
    _loadingState.update { InUseLoadingState.Loading }
    // Both ids are read once, so every retry of the loop below asks for the same coupon.
    val tabbarId: String = savedStateHandle["tabbarId"] ?: ""
    val memberCouponId: String = savedStateHandle["memberCouponId"] ?: ""
    var prev = _loadingState.value
    // Reload until the result is stored over an unchanged state.
    while (true) {
        val result = getCouponInUseUseCase(tabbarId, MemberCouponId(memberCouponId))
        val new = if (result.isSuccess) {
            val coupon = result.getOrThrow()
            val viewData = mapper.map(coupon)
            analyticsManager.sendScreenTrackingForMyCouponInUse(
                application.applicationContext,
                defaultManager.sku,
                coupon.analytics.tabbarId,
                coupon.coupon.masterCouponId
            )
            InUseLoadingState.Loaded(viewData)
        } else {
            InUseLoadingState.Error
        }
        // A failed swap means another writer replaced the state mid-fetch; the loop refetches and
        // tries again against that newer value.
        if (_loadingState.compareAndSet(prev, new)) break
        prev = _loadingState.value
    }
    uiTicker.start()
}
