/*
 * Suspends while collecting the shared favorite-save events, passing each one to a coupon-list
 * collector tied to this view model.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import li.yapp.sdk.event.EventSingleton

/**
 * お気に入り保存イベントを購読し、クーポン一覧状態を更新する。
 */
internal suspend fun YLCouponViewModel.FavoriteSavedEventCollector() {
    EventSingleton.savedFavorites
        .events
        .collect(
            CouponFavoriteSaveCollector(this@FavoriteSavedEventCollector)
        )
}
