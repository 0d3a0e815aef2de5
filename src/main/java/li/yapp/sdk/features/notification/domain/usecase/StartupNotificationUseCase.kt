/*
 * Picks the notification to show at app start. It first syncs history. On a normal launch it
 * returns the first valid push item, but only if it is unread. When launched from a notification,
 * it looks that item up by its FCM id. A failed sync or a null cached value yields null.
 */
package li.yapp.sdk.features.notification.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationItem.Type
import li.yapp.sdk.features.notification.domain.entity.findByFcmId

class StartupNotificationUseCase @Inject constructor(
    private val readNotificationUseCase: ReadNotificationUseCase,
    private val notificationHistoryUseCase: NotificationHistoryUseCase,
) {
    /**
     * 履歴データを取得し、起動時にユーザが見るべき通知を返す
     * @param fcmIdWhenLaunchedByNotification 通知から起動された場合にユーザが見るべき通知のFCM id
     */
    suspend fun retrieve(fcmIdWhenLaunchedByNotification: String?): NotificationItem? = notificationHistoryUseCase.sync().getOrNull()?.get()?.let { updateNotificationList ->
        val needToShowDialog = when (fcmIdWhenLaunchedByNotification) {
            // This is a normal launch. Only the first valid PUSH item in list order is checked,
            // and later unread items are never examined.
            null -> {
                val targetItem = updateNotificationList.firstOrNull { it.type == Type.PUSH && it.isValid() }
                if (targetItem != null) {
                    // A failed read lookup counts as read, so an error shows nothing.
                    val isRead = readNotificationUseCase.isReadItem(targetItem).getOrDefault(true)
                    if (!isRead) {
                        targetItem
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            else -> {
                // Launched from a notification: no read check is done here, and the result is
                // whatever findByFcmId returns.
                updateNotificationList.findByFcmId(FcmId(fcmIdWhenLaunchedByNotification))
            }
        }
        if (needToShowDialog != null) {
            return@let needToShowDialog
        }
        null
    }

}
