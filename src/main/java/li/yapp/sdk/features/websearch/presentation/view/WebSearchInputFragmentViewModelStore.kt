/*
 * Supplies the view model store of a lazily resolved owner.
 */
package li.yapp.sdk.features.websearch.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class WebSearchInputFragmentViewModelStore(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The owner is resolved on the first call, and the Lazy reuses it after that.
        return owner.value.viewModelStore
    }
}
