/*
 * Wraps an untyped zero-argument producer and casts its result to ViewModelStoreOwner. If the
 * producer yields anything else, invoke throws ClassCastException.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class CouponInUseFragmentViewModelsDefault2(
    private val ownerProducer: Function0<*>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
