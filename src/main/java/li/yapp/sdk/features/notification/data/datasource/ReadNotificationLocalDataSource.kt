/*
 * Stores and reads the time a notification was read, through YLDefaultManager under a type string
 * plus the notification ID. All preference access switches to the injected IO dispatcher.
 * isReadItem and setReadItem return failures as Result instead of throwing. Reads check two ID
 * forms, but writes use only the full ID.
 */
package li.yapp.sdk.features.notification.data.datasource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.di.IoDispatcher
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * 通知の既読状態を端末の設定に保存する
 *
 * 既読日時は通知の種類とIDをキーに保存する。以前は番号 (IDの末尾) をキーにしていたため、
 * 読み出し時は新しいキーが無ければ古いキーも見る。
 */
class ReadNotificationLocalDataSource(
    val defaultManager: YLDefaultManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * 最後に既読にした日時 (ミリ秒)。未読なら 0
     */
    suspend fun getLastReadTime(item: NotificationItem): Long? = withContext(ioDispatcher) {
        // The full-ID key is tried first, and the number key only when it gives 0 or less. For
        // example, ID "a:b:42" still reads as read when a time exists only under "42". An ID
        // without ':' gives the same key both times.
        val time = defaultManager.getLastNotificationTime(getPreferenceType(item), getPreferenceIdV2(item))
        if (time > 0) {
            time
        } else {
            defaultManager.getLastNotificationTime(getPreferenceType(item), getPreferenceIdV1(item))
        }
    }

    /**
     * A null time counts as 0, meaning unread.
     */
    suspend fun isReadItem(item: NotificationItem): Result<Boolean> = runCatching {
        (getLastReadTime(item) ?: 0L) > 0L
    }

    suspend fun setReadItem(item: NotificationItem): Result<Unit> = runCatching {
        withContext(ioDispatcher) {
            // IDの無い通知は記録しない
            if (item.id.isNotEmpty()) {
                // Only the full-ID key is written, so existing number-key values stay and are
                // still found by getLastReadTime.
                defaultManager.setLastNotificationTime(
                    getPreferenceType(item),
                    getPreferenceIdV2(item),
                    System.currentTimeMillis()
                )
            }
        }
    }

    /**
     * The when is exhaustive over the three types, so a new Type value must get its own key string
     * here.
     */
    private fun getPreferenceType(item: NotificationItem): String = when (item.type) {
        NotificationItem.Type.PUSH -> "push"
        NotificationItem.Type.GEO_FENCE -> "geofence"
        NotificationItem.Type.I_BEACON -> "ibeacon"
    }

    /** 以前のキー: IDの末尾の番号 */
    private fun getPreferenceIdV1(item: NotificationItem): String = item.id.substringAfterLast(':')

    /** 現在のキー: ID全体 */
    private fun getPreferenceIdV2(item: NotificationItem): String = item.id
}
