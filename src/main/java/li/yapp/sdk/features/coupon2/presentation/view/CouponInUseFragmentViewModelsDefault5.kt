/*
 * Supplies the ViewModelProvider.Factory from the lazily resolved owner's default factory when the
 * owner has one. Otherwise it falls back to the fragment's own default factory.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class CouponInUseFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factory: HasDefaultViewModelProviderFactory? =
            (owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        // Because of the elvis fallback, an owner without a default factory still gets a factory,
        // taken from the fragment.
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
