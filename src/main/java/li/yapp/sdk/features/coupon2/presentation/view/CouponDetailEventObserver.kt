/*
 * Collects the detail view model's event flow into a new CouponDetailEventCollector. It suspends
 * until the flow completes or the coroutine is cancelled.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.view.View

/**
 * クーポン詳細画面イベントobserver
 */
class CouponDetailEventObserver internal constructor(
    private val fragment: CouponDetailFragment,
    private val view: View
) {
    suspend fun observe() {
        fragment.viewModel.event.collect(CouponDetailEventCollector(fragment, view))
    }
}
