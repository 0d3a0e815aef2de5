/*
 * Restarts design-settings collection each time the fragment reaches STARTED and cancels it on
 * stop, suspending until the fragment is destroyed.
 */
package animationlayout.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeThumbnailFragment

suspend fun launchDesignSettings(fragment: YLHomeThumbnailFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED, { collectDesignSettings(fragment) })
}
