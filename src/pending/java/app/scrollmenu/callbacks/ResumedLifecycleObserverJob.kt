/*
 * Runs launchResumedObservers each time the fragment reaches RESUMED, cancels that block when it
 * drops below, and suspends until destruction.
 */
package app.scrollmenu.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

suspend fun observeResumedLifecycle(fragment: YLScrollMenuFragment) {
    run {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            launchResumedObservers(fragment)
        }
    }
}
