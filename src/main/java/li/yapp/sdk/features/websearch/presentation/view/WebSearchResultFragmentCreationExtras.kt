/*
 * Supplies creation extras for the web search result view model from an optional producer and a
 * lazily resolved store owner.
 */
package li.yapp.sdk.features.websearch.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class WebSearchResultFragmentCreationExtras(
    private val producer: Function0<*>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    // Uses the producer's extras first, then the owner's defaults, else empty extras
    override fun invoke(): CreationExtras {
        // A producer that returns a non-null value that is not CreationExtras throws
        // ClassCastException, and the owner is resolved only when the producer yields null.
        return producer?.invoke()
            .let { it as CreationExtras? }
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
