/*
 * Pushes the used-coupon history screen onto the list fragment's navigation controller, passing
 * only the tab id. The push is skipped when the controller is null.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.core.os.bundleOf
import li.yapp.sdk.core.presentation.view.navigationController

/**
 * 利用済クーポン画面を開くJob
 */
class OpenCouponHistoryJob(private val fragment: CouponListFragment) {
    suspend fun execute() {
        fragment.navigationController?.pushFragment(
            fragment = CouponHistoryFragment().apply {
                this.arguments = bundleOf("tabbarId" to fragment.getTabbarId())
            },
        )
    }
}
