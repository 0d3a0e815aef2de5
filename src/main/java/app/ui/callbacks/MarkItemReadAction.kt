/*
 * Marks the fragment's current notification item as read by passing it to the fragment's
 * read-notification use case; the call suspends, so it must run in a coroutine.
 */
package app.ui.callbacks

import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment

class MarkItemReadAction(private val fragment: YLNotificationDialogFragment) {
    suspend fun markItemRead() {
        val useCase: ReadNotificationUseCase = fragment.readNotificationUseCase
        val notificationItem: NotificationItem = fragment.notificationItem
        // The item and the use case are read from the fragment each time this runs, not captured
        // at construction.
        useCase.setReadItem(notificationItem)
    }
}
