package te

import android.view.View
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment

/**
 * クーポン詳細画面イベントobserver
 */
class CouponDetailEventObserver internal constructor(
    private val fragment: CouponDetailFragment,
    private val view: View
) {
    suspend fun observe() {
        // Suspends while collecting. Cancel the caller's scope to stop observing.
        fragment.viewModel.event.collect(CouponDetailEventCollector(fragment, view))
    }
}
