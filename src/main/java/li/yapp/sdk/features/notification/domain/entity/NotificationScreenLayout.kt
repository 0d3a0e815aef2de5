/*
 * Pairs a notification screen's ID with a tab name that may be null.
 */
package li.yapp.sdk.features.notification.domain.entity

data class NotificationScreenLayout(
    val screenId: NotificationScreenId,
    val tabName: String?
)
