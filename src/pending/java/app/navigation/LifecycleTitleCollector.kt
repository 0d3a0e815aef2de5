/*
 * Forwards navigation titles from the source to the callback only while the owner is at least
 * RESUMED. repeatOnLifecycle cancels collection when the owner drops below that state and restarts
 * it on resume. collectTitle suspends until the owner is destroyed.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource

internal class LifecycleTitleCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val source: NavigationBarTitleSource,
    private val onTitleChanged: (String) -> Unit,
) {
    public suspend fun collectTitle() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            source.observeNavigationTitle()
                .collect { onTitleChanged(it) }
        }
    }
}
