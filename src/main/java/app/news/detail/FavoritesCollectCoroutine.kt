/*
 * Reloads the fragment's detail data for every saved-favorites event emitted.
 */
package app.news.detail

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment

internal suspend fun favoritesCollectCoroutine(fragment: YLPrDetailFragment) {
    EventSingleton.savedFavorites.events.collect { fragment.reloadData() }
}
