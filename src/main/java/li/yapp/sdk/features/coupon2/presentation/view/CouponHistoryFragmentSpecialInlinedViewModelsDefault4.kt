/*
 * Produces CreationExtras with a fallback chain: extras from the optional producer first, else the
 * lazily resolved owner's default extras when it implements HasDefaultViewModelProviderFactory,
 * else CreationExtras.Empty.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CouponHistoryFragmentSpecialInlinedViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: run {
            // Reached only when there is no producer or it returned null, so the owner is not
            // forced otherwise.
            val owner: ViewModelStoreOwner? = owner.value as? ViewModelStoreOwner
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }

}
