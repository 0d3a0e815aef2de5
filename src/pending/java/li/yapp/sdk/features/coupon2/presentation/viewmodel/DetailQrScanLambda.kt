/*
 * Handles the result of a QR scan started from a coupon detail screen. It takes the member coupon
 * id stored in pendingQrCode when the scan began and validates the scanned text against the
 * screen's tabbar id. On success it sends a use-button analytics event with the store id and uses
 * the coupon; otherwise it puts a QR error dialog into the loading state.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.withQrErrorDialog
import li.yapp.sdk.features.coupon2.presentation.util.QrCodeValidationResult
import li.yapp.sdk.features.coupon2.presentation.util.QrCodeValidator

internal suspend fun CouponDetailViewModel.detailQrScan(scannedCode: String?) {
    // The pending coupon id is consumed by every scan result
    val pendingMemberCouponId = pendingQrCode
    pendingQrCode = null

    // A null code or a missing pending id shows the error dialog instead of returning silently.
    if (scannedCode == null || pendingMemberCouponId == null) {
        _loadingState.update { it.withQrErrorDialog() }
        return
    }

    // If the screen is not Loaded, the scan is dropped without feedback, and the pending id has
    // already been cleared.
    val loadingState = _loadingState.value as? DetailLoadingState.Loaded ?: return
    val contextTabbarId = loadingState.detailViewData.analytics.tabbarId

    when (val result = QrCodeValidator.validate(scannedCode, contextTabbarId)) {
        is QrCodeValidationResult.Valid -> {
            val masterCouponId = loadingState.detailViewData.coupon.masterCouponId
            analyticsManager.sendEventForMyCouponDetailUseButton(
                context = application.applicationContext,
                sku = defaultManager.sku,
                tabbarId = result.tabbarId,
                masterCouponId = masterCouponId,
                storeId = result.storeId,
            )
            useCoupon(
                tabbarId = result.tabbarId,
                memberCouponId = pendingMemberCouponId,
                navigateOnSuccess = true
            )
        }
        QrCodeValidationResult.Invalid -> {
            _loadingState.update { it.withQrErrorDialog() }
        }
    }
}
