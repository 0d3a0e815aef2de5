/*
 * Compose preview of CouponInUseView for a coupon with a fixed expiry date, leaving couponCode as
 * the only one of the three code fields still set.
 */
package app.coupon.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import java.time.ZonedDateTime
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponInUseView
import li.yapp.sdk.features.coupon2.presentation.viewmodel.InUseViewData

@Composable
@Preview(showBackground = true)
private fun Content() {
    // The expiry lies seven days after render time, so it is always ahead when the preview draws.
    val dateTime = Coupon.TimeRestrictionType.ExpiredAt(date = ZonedDateTime.now().plusDays(7))
    val data = InUseViewData.getDefault(dateTime)
    CouponInUseView(
        inUseData = data.inUseData.copy(barcode = null, qrCode = null),
    )
}
