/*
 * Function object returning the activity's default ViewModel factory, read on each invoke rather
 * than at construction.
 */
package li.yapp.sdk.core.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryGetter(
    private val owner: ComponentActivity
): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
