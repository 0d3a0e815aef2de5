/*
 * Function object that delegates each invoke to the supplied owner producer and returns whatever
 * ViewModelStoreOwner it yields, without storing it.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CouponHistoryFragmentSpecialInlinedViewModelsDefault2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
