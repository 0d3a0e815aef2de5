/*
 * Wraps the local data source that tracks which notification items have been read. Each call is
 * delegated unchanged, and the read check and mark-as-read calls log the item at verbose level
 * first. Callers get back the data source's nullable time or Result exactly as returned.
 */
package li.yapp.sdk.features.notification.data.repository

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class ReadNotificationRepository(
    private val localDataSource: ReadNotificationLocalDataSource,
) {
    companion object {
        private const val TAG = "ReadNotificationRepository"
    }

    /**
     * 最終既読時刻を取得
     * @param item Notification item.
     * @return 最終読み込み時刻
     */
    suspend fun getLastReadTime(item: NotificationItem): Long? {
        // A null from the data source is passed straight through with no logging or fallback.
        return localDataSource.getLastReadTime(item)
    }

    /**
     * 既読か判定
     * @param item Notification item.
     * @return true: 既読済み
     */
    suspend fun isReadItem(item: NotificationItem): Result<Boolean> {
        LogInstrumentation.v(TAG, "[isReadNotification] item=$item")
        return localDataSource.isReadItem(item)
    }

    /**
     * 既読に設定
     * @param item Notification item.
     */
    suspend fun setReadItem(item: NotificationItem): Result<Unit> {
        // Any failure the data source reports stays inside the returned Result and is not handled
        // here.
        LogInstrumentation.v(TAG, "[setReadNotification] item=$item")
        return localDataSource.setReadItem(item)
    }
}
