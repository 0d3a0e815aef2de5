/*
 * Starts status collection each time the fragment reaches STARTED and cancels it when the fragment
 * drops below; suspends until the fragment is destroyed.
 */
package app.shop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

internal suspend fun shopStatusLauncher(fragment: YLShopFragment, model: YLShopViewModel) {
    val state = Lifecycle.State.STARTED
    fragment.repeatOnLifecycle(state) { shopStatusCoroutine(fragment, model) }
}
