/*
 * Function object returning the activity's ViewModelStore, looked up each time it is invoked.
 */
package li.yapp.sdk.core.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreGetter(
    private val owner: ComponentActivity
): () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.viewModelStore
}
