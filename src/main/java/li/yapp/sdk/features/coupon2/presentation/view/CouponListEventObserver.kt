/*
 * Collects the list view model's event flow into a new CouponListEventCollector. It suspends until
 * the flow completes or the coroutine is cancelled.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.view.View

/**
 * クーポンリスト画面イベントobserver
 */
class CouponListEventObserver internal constructor(
    private val fragment: CouponListFragment,
    private val view: View
) {
    suspend fun observe() {
        fragment.viewModel.event.collect(CouponListEventCollector(fragment, view))
    }
}
