/*
 * Records geo-push notifications that fired on the device by passing each item to
 * GeoPushHistoryLocalDataSource. saveItem does not suspend, so it can be called from code outside
 * coroutines.
 */
package li.yapp.sdk.features.notification.data.repository

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * 端末で発火したジオプッシュの履歴
 */
class GeoPushHistoryRepository(
    private val localDataSource: GeoPushHistoryLocalDataSource,
) {
    /**
     * not-suspend
     */
    fun saveItem(notificationItem: NotificationItem) {
        localDataSource.saveItem(notificationItem)
    }
}
