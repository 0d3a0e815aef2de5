/*
 * Feeds every savedFavorites event into a UiUpdateCollector bound to the view model, suspending
 * while collection runs.
 */
package bio

import app.callbacks.UiUpdateCollector
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.telretor.YLBioViewModel

// 保存済みお気に入りのイベントを監視する
suspend fun FavoritesObserver(viewModel: YLBioViewModel) {
    EventSingleton.savedFavorites.events.collect(UiUpdateCollector(viewModel, 5))
}
