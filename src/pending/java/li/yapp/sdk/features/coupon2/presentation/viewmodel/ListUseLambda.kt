/*
 * Dispatches a list row's use button by coupon type, following the same flow as the detail screen.
 * It differs in reading the tabbar id from the saved state handle and in emitting list events. For
 * SCAN_QR it also sets skipNextReload and keeps the member coupon id in pendingMemberCouponId
 * before opening the scanner.
 */
package li.yapp.sdk.features.coupon2.presentation.viewmodel

import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState

internal suspend fun CouponListViewModel.listUse(coupon: ListCoupon) {
    if (_loadingState.value !is ListLoadingState.Loaded) return
    // A missing "tabbarId" entry becomes an empty string, so the method does not abort.
    val tabbarId = savedStateHandle.get<String>("tabbarId").orEmpty()
    // SCAN_QR coupons send no use-button event at this point.
    if (coupon.type != Type.SCAN_QR) {
        analyticsManager.sendEventForMyCouponListUseButton(
            context = application.applicationContext,
            sku = defaultManager.sku,
            tabbarId = tabbarId,
            masterCouponId = coupon.masterCouponId,
        )
    }
    when (coupon.type) {
        Type.USE -> {
            useCoupon(
                tabbarId = tabbarId,
                memberCouponId = coupon.memberCouponId,
                navigateOnSuccess = true,
            )
        }
        Type.SHOW_BARCODE -> {
            if (coupon.isUsed) {
                _event.emit(
                    CouponListEvent.NavigateToShowBarcode(
                        tabbarId = tabbarId,
                        memberCouponId = coupon.memberCouponId,
                    )
                )
            } else {
                // With navigateOnSuccess false, navigation to the barcode screen is left to this
                // branch. It happens only when useCoupon reports success.
                val success = useCoupon(
                    tabbarId = tabbarId,
                    memberCouponId = coupon.memberCouponId,
                    navigateOnSuccess = false,
                )
                if (success) {
                    _event.emit(
                        CouponListEvent.NavigateToShowBarcode(
                            tabbarId = tabbarId,
                            memberCouponId = coupon.memberCouponId,
                        )
                    )
                }
            }
        }
        Type.SCAN_QR -> {
            skipNextReload = true
            pendingMemberCouponId = coupon.memberCouponId
            _event.emit(CouponListEvent.NavigateToScanQr)
        }
    }
}
