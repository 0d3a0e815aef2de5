/*
 * Dispatches the detail screen's use button by coupon type. USE coupons are used, with navigation
 * on success. SHOW_BARCODE coupons go to the barcode screen, and are used first only if not
 * already used. SCAN_QR coupons store their member coupon id in pendingQrCode and open the
 * scanner, and detailQrScan consumes that id later.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState

internal suspend fun CouponDetailViewModel.detailUse(data: DetailViewData) {
    // Does nothing unless the screen has loaded. The type and member id come from the loaded
    // state, while the tabbar and master ids come from data.
    val loadingState = _loadingState.value as? DetailLoadingState.Loaded ?: return
    val tabbarId = data.analytics.tabbarId
    val masterCouponId = data.coupon.masterCouponId

    val coupon = loadingState.detailViewData.coupon
    // SCAN_QR skips analytics here because detailQrScan sends the event after a valid scan.
    if (coupon.type != Type.SCAN_QR) {
        analyticsManager.sendEventForMyCouponDetailUseButton(
            context = application.applicationContext,
            sku = defaultManager.sku,
            tabbarId = tabbarId,
            masterCouponId = masterCouponId,
        )
    }
    when (coupon.type) {
        Type.USE -> {
            useCoupon(
                tabbarId = tabbarId,
                memberCouponId = coupon.memberCouponId,
                navigateOnSuccess = true
            )
        }
        Type.SHOW_BARCODE -> {
            if (coupon.isUsed) {
                _event.emit(
                    CouponDetailEvent.NavigateToShowBarcode(
                        tabbarId = tabbarId,
                        memberCouponId = coupon.memberCouponId
                    )
                )
            } else {
                // Navigation is left to this branch, and a failed use emits nothing.
                val success = useCoupon(
                    tabbarId = tabbarId,
                    memberCouponId = coupon.memberCouponId,
                    navigateOnSuccess = false,
                )
                if (success) {
                    _event.emit(
                        CouponDetailEvent.NavigateToShowBarcode(
                            tabbarId = tabbarId,
                            memberCouponId = coupon.memberCouponId
                        )
                    )
                }
            }
        }
        Type.SCAN_QR -> {
            pendingQrCode = coupon.memberCouponId
            _event.emit(CouponDetailEvent.NavigateToScanQr)
        }
    }
}
