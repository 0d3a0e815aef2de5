/*
 * Collects UI state only while the map fragment is at least STARTED, and starts again after each
 * stop.
 */
package app.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment

internal suspend fun uiStateLauncher(fragment: YLShopMapFragment) {
    val state = Lifecycle.State.STARTED
    fragment.repeatOnLifecycle(state) { uiStateCollector(fragment) }
}
