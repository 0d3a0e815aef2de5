/*
 * Fetches the layout for a notification history tab by passing its URL to the repository.
 */
package li.yapp.sdk.features.notification.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import li.yapp.sdk.features.notification.data.repository.NotificationRepository

class NotificationHistoryScreenLayoutUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    suspend fun fetchLayout(tabUrl: String) = coroutineScope {
        // The async block is awaited at once, so this behaves like a direct sequential call inside
        // the scope.
        async { notificationRepository.getTabLayout(tabUrl) }.await()
    }
}
