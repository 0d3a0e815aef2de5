/*
 * Compose preview of CouponInUseView for a coupon with no time restriction, built from
 * InUseViewData's default data.
 */
package app.coupon.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponInUseView
import li.yapp.sdk.features.coupon2.presentation.viewmodel.InUseViewData

@Preview(showBackground = true)
@Composable
private fun Content() {
    val dateTime = Coupon.TimeRestrictionType.Unlimit
    val data = InUseViewData.getDefault(dateTime)
    // copy clears only couponCode, so every other in-use field keeps its default value.
    CouponInUseView(
        inUseData = data.inUseData.copy(couponCode = null),
    )
}
