/*
 * Handles a scanned QR code for the coupon chosen before scanning. It takes and clears the pending
 * member coupon id, validates the code against the saved tab, sends a use-button event, and then
 * marks the coupon in use. A missing code or id, or an invalid code, shows the QR error dialog
 * instead.
 */
package app.coupon.presentation

import kotlinx.coroutines.flow.update
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState
import li.yapp.sdk.features.coupon2.presentation.entity.withQrErrorDialog
import li.yapp.sdk.features.coupon2.presentation.util.QrCodeValidationResult
import li.yapp.sdk.features.coupon2.presentation.util.QrCodeValidator
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel

internal suspend fun CouponListViewModel.scanCouponQr(qrCode: String?) {
    val memberCouponId = pendingMemberCouponId
    // The id is cleared before any check, so each pending id serves one scan, even one that fails
    // or returns early.
    pendingMemberCouponId = null

    if (qrCode == null || memberCouponId == null) {
        _loadingState.update { it.withQrErrorDialog() }
        return
    }

    val currentState = _loadingState.value
    // If the list is not Loaded, the scan ends silently with no dialog.
    if (currentState !is ListLoadingState.Loaded) return

    val tabbarId: String = savedStateHandle["tabbarId"] ?: ""
    when (val qrResult = QrCodeValidator.validate(qrCode, tabbarId)) {
        is QrCodeValidationResult.Valid -> {
            val couponSummary = currentState.listViewData.coupons
                .firstOrNull { it.memberCouponId == memberCouponId }
            // If the coupon is not in the loaded list, the event is skipped, but the coupon is
            // still used below.
            if (couponSummary != null) {
                analyticsManager.sendEventForMyCouponListUseButton(
                    application.applicationContext,
                    defaultManager.sku,
                    qrResult.tabbarId,
                    couponSummary.masterCouponId,
                    qrResult.storeId
                )
            }
            // The tab id from the validated QR result is passed on, not the saved one; a true
            // result triggers a data reload.
            val reloadNeeded = useCoupon(qrResult.tabbarId, memberCouponId, isInUse = true)
            if (reloadNeeded) reloadData()
        }
        QrCodeValidationResult.Invalid -> {
            _loadingState.update { it.withQrErrorDialog() }
        }
    }
}
