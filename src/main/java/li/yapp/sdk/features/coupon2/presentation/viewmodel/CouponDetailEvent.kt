/*
 * Lists the one-off signals the detail view model sends its screen; only barcode navigation
 * carries data, both ids.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

sealed class CouponDetailEvent {
    data object PerformSuccessHaptic : CouponDetailEvent()

    data object PerformErrorHaptic : CouponDetailEvent()

    data object ShowUsageFeedback : CouponDetailEvent()

    data object NavigateToScanQr : CouponDetailEvent()

    data class NavigateToShowBarcode(
        val tabbarId: String,
        val memberCouponId: String
    ) : CouponDetailEvent()
}
