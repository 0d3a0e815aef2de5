/*
 * Starts AppBackgroundCollector each time the fragment reaches STARTED and cancels it on stop, so
 * background settings are applied only while visible; run suspends until destroyed.
 */
package app.pointcard.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

class StartedLifecycleCollector(
    private val fragment: YLPointCardFragment,
    private val binding: FragmentPointCardBinding,
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AppBackgroundCollector(fragment, binding).run()
        }
    }
}
