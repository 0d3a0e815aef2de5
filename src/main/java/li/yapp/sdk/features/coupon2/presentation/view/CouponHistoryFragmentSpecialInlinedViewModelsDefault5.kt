/*
 * Returns the lazily resolved owner's default ViewModelProvider.Factory when that owner implements
 * HasDefaultViewModelProviderFactory, and falls back to the fragment's default factory in every
 * other case.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CouponHistoryFragmentSpecialInlinedViewModelsDefault5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Each invoke reads the lazy owner; if the following cast fails it produces null rather
        // than throwing, so the fragment's factory is used instead.
        val owner: ViewModelStoreOwner? = owner.value as? ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

}
