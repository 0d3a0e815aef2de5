package te

import androidx.core.net.toUri
import li.yapp.sdk.features.coupon2.presentation.view.CouponInUseFragment

/**
 * クーポンコードコピーJob
 */
class CopyCouponCodeJob internal constructor(private val fragment: CouponInUseFragment, private val couponCode: String) {
    suspend fun execute() {
        // Copying goes through the router's native action URI, not the clipboard directly.
        fragment.router.redirect(fragment.requireActivity(), "native:/action/copy?text=$couponCode".toUri())
    }
}
