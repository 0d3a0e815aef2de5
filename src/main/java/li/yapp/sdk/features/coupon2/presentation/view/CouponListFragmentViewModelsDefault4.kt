/*
 * Decides which CreationExtras a view model is created with. The optional producer's result comes
 * first when the producer is present and returns non-null. Failing that, the lazily resolved
 * owner's default extras are used, and CreationExtras.Empty when the owner lacks defaults.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class CouponListFragmentViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<*>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasFactory = extrasProducer
        if (extrasFactory != null) {
            val extras = extrasFactory()
            // A null from the producer is treated like a missing producer, so the owner's defaults
            // are consulted next.
            if (extras != null) {
                return extras
            }
        }
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here
        // rather than throwing.
        val factory: HasDefaultViewModelProviderFactory? =
            (owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
