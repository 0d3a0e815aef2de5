/*
 * Copies a coupon code by sending the router a native copy action URI whose text parameter holds
 * the code.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.core.net.toUri

/**
 * クーポンコードコピーJob
 */
class CopyCouponCodeJob internal constructor(private val fragment: CouponInUseFragment, private val couponCode: String) {
    suspend fun execute() {
        fragment.router.redirect(fragment.requireActivity(), "native:/action/copy?text=$couponCode".toUri())
    }
}
