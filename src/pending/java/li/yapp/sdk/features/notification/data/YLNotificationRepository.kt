/*
 * Builds the app's notification history by merging remote feed entries with locally stored
 * entries, and publishes the result as a state flow that starts empty. syncNotificationData
 * fetches the remote feed, maps each entry to a NotificationItem, and writes the raw entries to
 * local storage. It then reads local history back, merges it with the remote push items, sorts the
 * list newest first, and returns the result. notifyPushEvent runs that sync in externalScope; if
 * the sync fails, it patches the single pushed entry into the current list instead.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON.Entry
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * 通知データのリポジトリ
 *
 * @param remoteDataSource リモートデータソース
 * @param localDataSource ローカルデータソース
 */
class YLNotificationRepository @JvmOverloads constructor(
    private val remoteDataSource: YLNotificationRemoteDataSource,
    private val localDataSource: YLNotificationLocalDataSource,
    private val application: Application,
    private val externalScope: CoroutineScope = GlobalScope,
) {
    /**
     * Latest merged history; written only by syncNotificationData and by the failure path of
     * notifyPushEvent.
     */
    private val notificationHistory = MutableStateFlow<List<NotificationItem>>(emptyList())

    private fun Entry.toNotificationItem(): NotificationItem {
        // Any category value outside the three listed, including a missing one, falls back to
        // PUSH, so every entry gets a type.
        val type = when (category.getCategoryValue(application, "notification?type")) {
            "push" -> NotificationItem.Type.PUSH
            "geofence" -> NotificationItem.Type.GEO_FENCE
            "ibeacon" -> NotificationItem.Type.I_BEACON
            else -> NotificationItem.Type.PUSH
        }
        // The icon URL uses the API endpoint's host. PUSH items get an empty icon.
        val imageUrl = YLAPIUtil.endpoint(application).run {
            when (type) {
                NotificationItem.Type.PUSH -> ""
                NotificationItem.Type.GEO_FENCE -> "https://$host/static/2x/icon/07-map-marker.png"
                NotificationItem.Type.I_BEACON -> "https://$host/static/2x/icon/275-broadcast.png"
            }
        }
        // The first link is used as the tap target, or a default YLLink if there are no links. The
        // geo-push region is the first href that starts with "geo:".
        return NotificationItem(
            id = id,
            type = type,
            fcmId = if (id.isEmpty()) null else FcmId(id),
            iconUrl = imageUrl,
            publishedDate = updated,
            title = title,
            body = summary,
            imageUrl = content?.src ?: "",
            link = link.getOrElse(0) { YLLink() },
            geoPushRegion = link.firstOrNull { it.href.startsWith("geo:") }?.href ?: "",
            entry = this
        )
    }

    suspend fun syncNotificationData(): Result<NotificationData> {
        return try {
            val detail = remoteDataSource.requestLayout()

            val contentData = detail.entry.map { entry ->
                entry.toNotificationItem()
            }

            // I_BEACON items from the remote feed go into neither list.
            val pushNotification = contentData.filter { it.type == NotificationItem.Type.PUSH }
            val geofenceMarkers = contentData.filter { it.type == NotificationItem.Type.GEO_FENCE }

            // Runs before getLocalNotificationHistory, so the history read next is taken after
            // this sync.
            localDataSource.syncNotificationHistory(detail.entry)

            val notificationHistory = localDataSource.getLocalNotificationHistory()
            val localHistory = notificationHistory.map { it.toNotificationItem() }
            val pushNotificationIds = pushNotification.map { it.id }.toSet()
            // Drops local items with an empty id, and local items whose id matches a remote push
            // item, so the remote copy wins. For example, remote push {a,b} and local {a,c,""}
            // leave only {c}, giving a total of {c,a,b}.
            val additionalHistory = localHistory
                .filter { it.id.isNotEmpty() && it.id !in pushNotificationIds }
            // Sorts newest first. A null date counts as the epoch, so undated items go last.
            val totalHistory = (additionalHistory + pushNotification).sortedWith { i1, i2 ->
                compareValues(i2.publishedDate ?: Date(0), i1.publishedDate ?: Date(0))
            }
            this.notificationHistory.value = totalHistory

            Result.success(
                NotificationData(
                    screenId = NotificationScreenId(detail.id),
                    notificationHistory = totalHistory,
                    geoPushSettings = geofenceMarkers
                )
            )
        } catch (error: Exception) {
            // Every Exception is logged with a fixed errorNo attribute and returned as a failure
            // rather than thrown.
            NewRelic.recordHandledException(error, mapOf("errorNo" to "202311-202"))
            Result.failure(error)
        }
    }

    fun observeNotificationHistory(): Flow<List<NotificationItem>> = notificationHistory.asStateFlow()

    /**
     * Returns immediately. On success, the sync has already replaced the history.
     */
    fun notifyPushEvent(entry: Entry) {
        externalScope.launch {
            // データ再取得
            syncNotificationData().onFailure {
                val item = entry.toNotificationItem()
                val history = notificationHistory.value.toMutableList()
                // Matches by id: an existing item is replaced in place, and an unknown id is
                // appended.
                val index = history.indexOfFirst { it.id == entry.id }
                if (index >= 0) {
                    history[index] = item
                } else {
                    history.add(item)
                }
                // Re-sorts by date, newest first. Null dates sort as the smallest, so they end up
                // last.
                if (history.size > 1) history.sortByDescending { it.publishedDate }
                notificationHistory.emit(history)
            }
        }
    }

    suspend fun setReadNotification(id: String, url: String): Result<Unit> {
        return localDataSource.setReadNotification(id, url)
    }

    /**
     * Unlike the other methods, errors from the remote call are not wrapped in a Result and reach
     * the caller.
     */
    suspend fun findTabName(tabId: String): String = remoteDataSource.requestTabName(tabId)

    /**
     * Read state is kept per pair of id and url in the local data source.
     */
    suspend fun isReadNotification(id: String, url: String): Result<Boolean> {
        return localDataSource.isReadNotification(id, url)
    }

    companion object
}
