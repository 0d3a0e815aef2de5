/*
 * Turns each event from the coupon detail view model into an effect on the detail screen.
 * Depending on the event, it launches the QR scanner, opens the in-use barcode screen full screen,
 * plays a haptic, or shows a usage snackbar. It keeps the fragment and a view passed in at
 * construction. Haptics use that view, while the snackbar uses whatever view the fragment has at
 * that moment.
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
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailEvent

/**
 * クーポン詳細画面イベントcollector
 */
class CouponDetailEventCollector internal constructor(private val fragment: CouponDetailFragment, private val view: View) :
    FlowCollector<CouponDetailEvent> {

    override suspend fun emit(event: CouponDetailEvent) {
        when (event) {
            is CouponDetailEvent.NavigateToScanQr -> {
                // The isLaunchingScanQr flag is set before the launch, so it is already true when
                // the scanner starts.
                fragment.isLaunchingScanQr = true
                fragment.scanQrLauncher.launch(Unit)
            }
            is CouponDetailEvent.NavigateToShowBarcode -> {
                val activity = fragment.requireActivity()
                // The in-use screen gets the coupon and tab ids through its arguments, under the
                // keys memberCouponId and tabbarId.
                val newFragment = CouponInUseFragment().apply {
                    arguments = Bundle().apply {
                        putString("memberCouponId", event.memberCouponId)
                        putString("tabbarId", event.tabbarId)
                    }
                }
                FullScreenFragmentActivity.start(activity, newFragment)
            }
            CouponDetailEvent.PerformSuccessHaptic -> {
                HapticFeedbackUtil.performSuccess(view)
            }
            CouponDetailEvent.PerformErrorHaptic -> {
                HapticFeedbackUtil.performError(view)
            }
            CouponDetailEvent.ShowUsageFeedback -> {
                // Nothing is shown if the fragment has no view, is detached from its activity, or
                // makeSnackbar returns null. In those cases the event is dropped.
                fragment.view?.let { view ->
                    fragment.activity?.let { activity ->
                        activity.makeSnackbar(
                            view,
                            fragment.getString(R.string.mycoupon_usage_feedback),
                            Snackbar.LENGTH_SHORT
                        )?.show()
                    }
                }
            }
        }
    }
}
