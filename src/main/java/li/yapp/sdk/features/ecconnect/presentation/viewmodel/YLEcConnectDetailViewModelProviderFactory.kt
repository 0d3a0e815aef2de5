/*
 * Lets ViewModelProvider build the detail view model by forwarding the stored uri, product id,
 * appearance and callback to the injected factory.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance

internal class YLEcConnectDetailViewModelProviderFactory(
    private val factory: YLEcConnectDetailViewModel.Factory,
    private val uri: Uri,
    private val productId: String,
    private val appearance: DetailViewAppearance,
    private val callback: YLEcConnectDetailViewModel.Callback
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: whatever modelClass is requested, the factory's result is
        // returned as T.
        @Suppress("UNCHECKED_CAST")
        return factory.create(uri, productId, appearance, callback) as T
    }
}
