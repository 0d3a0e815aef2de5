package li.yapp.sdk.features.coupon.presentation.viewmodel

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell

/**
 * お気に入り保存完了イベントを発行し、他画面の状態を同期する。
 */
internal suspend fun FavoriteSavedEventEmitter(cell: YLCouponDetailCell, isFavorite: Boolean) =
    EventSingleton.savedFavorites.produceEvent(
        YLFavoriteSaveDoneEvent(
            id = cell.coupon.id,
            isFavorite = isFavorite
        )
    )
