/*
 * Turns each event from the coupon list view model into an effect on the list screen. Depending on
 * the event, it launches the QR scanner, opens the in-use barcode screen full screen, plays a
 * success or error haptic, or shows a usage snackbar. It keeps the list fragment and a view passed
 * in at construction. Haptics use that view, while the snackbar uses the fragment's current view.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.os.Bundle
import android.view.View
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.HapticFeedbackUtil
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListEvent
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListEvent.NavigateToScanQr
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListEvent.NavigateToShowBarcode
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListEvent.PerformErrorHaptic
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListEvent.PerformSuccessHaptic
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListEvent.ShowUsageFeedback

/**
 * クーポンリスト画面イベントCollector
 */
class CouponListEventCollector internal constructor(private val fragment: CouponListFragment, private val view: View) :
    FlowCollector<CouponListEvent> {

    override suspend fun emit(event: CouponListEvent) {
        when (event) {
            is NavigateToScanQr -> fragment.scanQrLauncher.launch(Unit)
            is NavigateToShowBarcode -> {
                val activity = fragment.requireActivity()
                // Uses the same two argument keys as the detail collector. The order of the puts
                // has no effect on a Bundle.
                val newFragment = CouponInUseFragment().apply {
                    arguments = Bundle().apply {
                        putString("tabbarId", event.tabbarId)
                        putString("memberCouponId", event.memberCouponId)
                    }
                }
                FullScreenFragmentActivity.start(activity, newFragment)
            }
            // Haptics go through the view given at construction, not the fragment's current view.
            PerformSuccessHaptic -> HapticFeedbackUtil.performSuccess(view)
            PerformErrorHaptic -> HapticFeedbackUtil.performError(view)
            ShowUsageFeedback -> {
                // If the fragment has no view or no activity, or makeSnackbar returns null, no
                // snackbar appears and the event is silently dropped.
                fragment.view?.let { view ->
                    fragment.activity?.let { activity ->
                        activity.makeSnackbar(
                            view,
                            fragment.getString(R.string.mycoupon_usage_feedback),
                            Snackbar.LENGTH_SHORT,
                        )?.show()
                    }
                }
            }
        }
    }
}
