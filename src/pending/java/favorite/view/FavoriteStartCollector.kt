/*
 * Runs favoriteStartBlock each time the fragment reaches STARTED and cancels it below that; the
 * call suspends until the lifecycle is destroyed.
 */
package favorite.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment

public suspend fun favoriteStartCollector(fragment: YLFavoriteFragment) {

    //yl_favorite flow start
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        favoriteStartBlock(fragment)
    }

}
