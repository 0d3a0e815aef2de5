/*
 * Picks the view model factory for the web search result fragment.
 */
package li.yapp.sdk.features.websearch.presentation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class WebSearchResultFragmentFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<Factory>(0),
    Function0<Factory> {
    // Prefers the owner's default factory and falls back to the fragment's
    override fun invoke(): Factory {
        // Reading owner.value resolves the lazy owner, and an owner without a default factory
        // makes the fragment's own default factory the result.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
