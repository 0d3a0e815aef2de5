/*
 * Passes each notification operation straight to the repository and adds no logic of its own.
 * Sync, read-state and tab-name calls suspend. History is exposed as a Flow, and push events are
 * forwarded with a plain call. Both read-state methods default type to push.
 */
package li.yapp.sdk.features.notification.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.notification.data.YLNotificationRepository
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class YLNotificationUseCase(
    private val repository: YLNotificationRepository
) {

    suspend fun syncNotificationData(): Result<NotificationData> {
        return repository.syncNotificationData()
    }

    /**
     * Returns the repository's Flow unchanged, so when and how long it is collected is up to the
     * caller.
     */
    fun observeNotificationHistory(): Flow<List<NotificationItem>> =
        repository.observeNotificationHistory()

    fun notifyPushEvent(entry: YLNotificationJSON.Entry) =
        repository.notifyPushEvent(entry)

    // 既読判定
    suspend fun isReadNotification(notificationId: String, type: String = "push"): Result<Boolean> {
        // The repository's Result is returned as is, so callers must check it for failure
        // themselves.
        return repository.isReadNotification(notificationId, type)
    }

    // TODO このAPI不要かも
    suspend fun setReadNotification(
        notificationId: String,
        type: String = "push"
    ): Result<Unit> {
        // Uses the same push default as isReadNotification, so a read mark and its later check
        // agree when neither passes a type.
        return repository.setReadNotification(notificationId, type)
    }

    // TODO 削除
    suspend fun findTabName(tabId: String): String {
        return repository.findTabName(tabId)
    }

    companion object
}
