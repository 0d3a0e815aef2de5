/*
 * Serves the history screen with three entry points: a stream of stored history, a sync that
 * narrows the synced data to its history list, and a geo push history save. The sync keeps the
 * outer Result and cacheable wrappers and maps only the inner value.
 */
package li.yapp.sdk.features.notification.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * 履歴画面のユースケース
 */
class NotificationHistoryUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val geoPushHistoryRepository: GeoPushHistoryRepository
) {
    /**
     * 通知履歴データを返す[Flow]を提供する
     */
    fun observe() = notificationRepository.observeHistory()

    /**
     * リモートと同期し、取得した通知データから通知履歴のリストを返す
     */
    suspend fun sync() = notificationRepository.sync().map { cacheable -> cacheable.map { it.notificationHistory } }

    /**
     * GeoPush履歴を保存
     * not-suspend
     */
    fun saveGeoPushHistory(notificationItem: NotificationItem) {
        // This is not a suspending call, so code without a coroutine scope can use it.
        geoPushHistoryRepository.saveItem(notificationItem)
    }
}
