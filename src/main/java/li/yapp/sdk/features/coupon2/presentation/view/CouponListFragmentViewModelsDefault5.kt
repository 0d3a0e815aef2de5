/*
 * Returns the lazily resolved owner's default ViewModelProvider.Factory when the owner provides
 * one. Otherwise it returns the fragment's default factory instead.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class CouponListFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: HasDefaultViewModelProviderFactory? =
            (owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        // The elvis operator means a factory is always returned, taken from the fragment when the
        // owner's cast gives null.
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
