/*
 * Reports whether the child fragment manager's back stack holds any entry (count 0 gives false, 2
 * gives true) to ProgressTintCollector with argument 1.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.presentation.extension.observeBackStackEntryCount

/**
 * Suspends while collecting, and flowWithLifecycle pauses delivery whenever the view lifecycle
 * drops below STARTED.
 */
internal suspend fun YLCustomDetailFragment.collectBackStackEntryCount() {
    childFragmentManager
        .observeBackStackEntryCount()
        .map { count -> count > 0 }
        .flowWithLifecycle(
            lifecycle = viewLifecycleOwner.lifecycle
        )
        .collect(ProgressTintCollector(this, 1))
}
