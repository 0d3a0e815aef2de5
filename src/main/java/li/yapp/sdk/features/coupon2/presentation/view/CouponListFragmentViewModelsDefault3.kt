/*
 * Reads the lazy owner, which resolves it on the first call, casts it to ViewModelStoreOwner and
 * hands back its ViewModelStore each time it is invoked.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class CouponListFragmentViewModelsDefault3(
    private val owner: Lazy<*>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
