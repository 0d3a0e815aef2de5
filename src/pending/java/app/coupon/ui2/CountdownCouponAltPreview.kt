/*
 * Compose preview of CouponInUseView for a countdown coupon, using InUseViewData's default data
 * with the barcode cleared.
 */
package app.coupon.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponInUseView
import li.yapp.sdk.features.coupon2.presentation.viewmodel.InUseViewData

@Composable
@Preview(showBackground = true)
private fun Content() {
    // A positive offset on the current clock keeps the countdown target ahead of each render.
    val dateTime = Coupon.TimeRestrictionType.Countdown(date = System.currentTimeMillis() + 835000)
    val data = InUseViewData.getDefault(dateTime)
    CouponInUseView(
        inUseData = data.inUseData.copy(barcode = null),
    )
}
