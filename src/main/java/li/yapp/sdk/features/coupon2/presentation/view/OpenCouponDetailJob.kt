/*
 * Opens a coupon's detail screen from the list. It reports the tap to the view model first, then
 * pushes a detail fragment with the member coupon id and the list's tab id.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.core.os.bundleOf
import li.yapp.sdk.core.presentation.view.navigationController
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon

/**
 * クーポン詳細画面を開くJob
 */
class OpenCouponDetailJob internal constructor(private val fragment: CouponListFragment, private val coupon: ListCoupon) {
    suspend fun execute() {
        fragment.viewModel.onDetailClick(coupon)
        // If the fragment has no navigation controller, nothing is pushed, even though the tap was
        // already reported.
        fragment.navigationController?.pushFragment(
            fragment = CouponDetailFragment().apply {
                this.arguments = bundleOf(
                    "memberCouponId" to coupon.memberCouponId,
                    "tabbarId" to fragment.getTabbarId(),
                    "isFromList" to true,
                )
            },
        )
    }
}
