/*
 * Keeps the original order. For example, with selected tags [a, b], an item tagged [b, c] stays
 * while items tagged [c] or [] are removed.
 */
package li.yapp.sdk.features.notification.presentation.viewmodel

import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * 選択されたタグで通知を絞り込む
 *
 * タグが選択されていなければそのまま返し、選択されていればいずれかのタグを持つ通知だけを返す
 */
internal fun filterNotificationsByTags(
    notifications: List<NotificationItem>,
    selectedTags: List<String>,
): List<NotificationItem> {
    if (selectedTags.isEmpty()) {
        return notifications
    }
    return notifications.filter { item -> item.tags.any { it in selectedTags } }
}
