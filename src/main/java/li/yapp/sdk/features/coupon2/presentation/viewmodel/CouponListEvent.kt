/*
 * One-off actions that CouponListViewModel asks the screen to perform, such as navigation, haptic
 * feedback or a usage message.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

sealed class CouponListEvent {
    data class NavigateToShowBarcode(val tabbarId: String, val memberCouponId: String) : CouponListEvent()
    data object NavigateToScanQr : CouponListEvent()
    data object PerformSuccessHaptic : CouponListEvent()
    data object PerformErrorHaptic : CouponListEvent()
    data object ShowUsageFeedback : CouponListEvent()
}
