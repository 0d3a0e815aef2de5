/*
 * Runs the reload snackbar collector each time the fragment reaches STARTED and cancels it below
 * that; suspends until the lifecycle is destroyed.
 */
package favorite.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

public suspend fun favoriteReloadObserver(fragment: YLFavoriteFragment) {
    //reload fail observer
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        reloadSnackBarCollector(fragment)
    }
}
