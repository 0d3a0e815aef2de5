/*
 * Starts ModeCollector each time the fragment reaches RESUMED and cancels it when it falls below;
 * run suspends until the lifecycle is destroyed.
 */
package app.pointcard.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

class ResumedLifecycleCollector(
    private val fragment: YLPointCardFragment,
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ModeCollector(fragment).run()
        }
    }
}
