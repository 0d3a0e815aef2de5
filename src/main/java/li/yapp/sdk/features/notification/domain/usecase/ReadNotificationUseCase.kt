/*
 * Checks and changes whether a notification is read, and reads its last read time, by passing each
 * item to the read repository.
 */
package li.yapp.sdk.features.notification.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * 通知を開封済か否かを変更する・確認をする
 */
class ReadNotificationUseCase @Inject constructor(
    private val readNotificationRepository: ReadNotificationRepository
) {
    /**
     * Returns a Result, and StartupNotificationUseCase treats a failure as already read.
     */
    suspend fun isReadItem(item: NotificationItem) = readNotificationRepository.isReadItem(item)
    /**
     * No prior state is checked here, so repeated calls reach the repository.
     */
    suspend fun setReadItem(item: NotificationItem) = readNotificationRepository.setReadItem(item)

    /**
     * アイテムごとの最後の既読日時を取得する
     */
    suspend fun getLastReadTime(item: NotificationItem) = readNotificationRepository.getLastReadTime(item)
}
