/*
 * Yields a ViewModelStore on demand by reading the lazy owner, which resolves the Lazy on first
 * use, and returning that owner's store.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class CouponInUseFragmentViewModelsDefault3(
    private val owner: Lazy<*>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
