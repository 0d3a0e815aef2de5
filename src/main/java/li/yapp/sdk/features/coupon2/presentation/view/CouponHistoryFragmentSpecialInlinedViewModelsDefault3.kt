/*
 * Function object that hands back the viewModelStore of the owner held in a Lazy; the owner is
 * created on first invoke and reused afterwards.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CouponHistoryFragmentSpecialInlinedViewModelsDefault3(
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = owner.value

        return owner.viewModelStore
    }

}
