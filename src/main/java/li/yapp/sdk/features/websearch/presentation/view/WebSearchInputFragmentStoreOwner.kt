/*
 * Adapts a producer of any type into a supplier of a ViewModelStoreOwner.
 */
package li.yapp.sdk.features.websearch.presentation.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class WebSearchInputFragmentStoreOwner(
    private val producer: Function0<*>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException when the producer's value is not a ViewModelStoreOwner.
        return producer() as ViewModelStoreOwner
    }
}
