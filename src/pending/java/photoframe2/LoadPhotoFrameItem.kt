/*
 * Reloads photo frame data for the item on the Default dispatcher, suspending the caller until
 * reloadData returns.
 */
package photoframe2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel

suspend fun YLPhotoFrameViewModel.loadPhotoFrameItem(itemId: String) {
    withContext(Dispatchers.Default) {
        reloadData(itemId)
    }
}
