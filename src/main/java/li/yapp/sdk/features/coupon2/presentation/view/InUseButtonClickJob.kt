/*
 * Handles the in-use screen button. It reports the click to the view model with the button label
 * and master coupon id, then routes to the button's link. It does nothing when the data has no
 * button.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.core.net.toUri
import li.yapp.sdk.features.coupon2.presentation.entity.InUseData

/**
 * 使う画面のボタンクリックJob
 */
class InUseButtonClickJob internal constructor(private val data: InUseData, private val fragment: CouponInUseFragment) {
    suspend fun execute() {
        data.button?.let { button ->
            fragment.viewModel.onButtonClick(button.label, data.masterCouponId)
            fragment.router.redirect(fragment.requireActivity(), button.link.toUri())
        }
    }
}
