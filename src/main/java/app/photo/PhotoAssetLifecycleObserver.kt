/*
 * Runs icon-color collection only while the fragment's lifecycle is at least STARTED;
 * repeatOnLifecycle cancels it on stop and starts it again on the next start.
 */
package app.photo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment

suspend fun observeLifecycle(fragment: YLPhotoAssetFragment) {
    fragment.run {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeIconColor(fragment)
        }
    }
}
