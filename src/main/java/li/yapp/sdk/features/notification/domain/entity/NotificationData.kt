package li.yapp.sdk.features.notification.domain.entity

/**
 * 通知
 * @param screenId スクリーンID
 * @param notificationHistory 通知履歴
 * @param geoPushSettings ジオ通知設定
 */
data class NotificationData(
    val screenId: NotificationScreenId,
    val notificationHistory: List<NotificationItem>,
    val geoPushSettings: List<NotificationItem>,
)
