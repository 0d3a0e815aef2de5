/*
 * Restarts design-settings collection each time the map fragment reaches STARTED, and cancels it
 * when the fragment stops.
 */
package app.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment

internal suspend fun shopListDesignLauncher(fragment: YLShopMapFragment) {
    val state = Lifecycle.State.STARTED
    fragment.repeatOnLifecycle(state) { shopListDesignCollector(fragment) }
}
