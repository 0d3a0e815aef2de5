/*
 * Picks the CreationExtras for building a view model. Extras from the optional producer are used
 * when the producer exists and returns non-null. Otherwise the lazily resolved owner's default
 * extras are used, or CreationExtras.Empty when the owner offers none.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class CouponInUseFragmentViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<*>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasFactory = extrasProducer
        if (extrasFactory != null) {
            val extras = extrasFactory()
            // A producer that returns null does not end the search; control falls through to the
            // owner-based defaults.
            if (extras != null) {
                return extras
            }
        }
        // The as? cast gives null for an owner that is not a HasDefaultViewModelProviderFactory,
        // which leads to the Empty branch.
        val factory: HasDefaultViewModelProviderFactory? =
            (owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
