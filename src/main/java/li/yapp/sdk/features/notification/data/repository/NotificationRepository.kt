/*
 * Builds the notification state from the remote feed. sync fetches the feed and converts its
 * entries, keeping PUSH and GEO_FENCE entries apart. It then prunes the local geo-push records
 * against the feed and merges the remaining records into the push list, newest first. The merged
 * list goes into the history StateFlow, the geofences are registered again, and the same data is
 * returned inside the fetch's Cacheable wrapper. getTabLayout always runs a full sync before it
 * looks up the tab name.
 */
package li.yapp.sdk.features.notification.data.repository

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenLayout
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

/**
 * 通知データのリポジトリ
 *
 * 通知履歴 = リモートのプッシュ通知 + 端末で発火したジオプッシュの記録 (新しい順)
 * ジオプッシュ設定 = リモートのジオフェンス通知 (同期のたびにジオフェンスを登録し直す)
 */
class NotificationRepository(
    private val context: Context,
    private val remoteDataSource: NotificationRemoteDataSource,
    private val geoPushHistoryLocalDataSource: GeoPushHistoryLocalDataSource,
    private val geoFenceManager: YLGeoFenceManager,
) {
    /**
     * Holds the list from the latest sync that reached the assignment. It stays empty until then,
     * and new collectors receive the current value at once.
     */
    private val history = MutableStateFlow<List<NotificationItem>>(emptyList())

    /**
     * 最後に同期した通知履歴
     */
    fun observeHistory(): Flow<List<NotificationItem>> = history.asStateFlow()

    /**
     * リモートと同期する。失敗した場合は Result.failure を返し、履歴は前の値のまま
     */
    suspend fun sync(): Result<Cacheable<NotificationData>> = runCatching {
        // Any exception thrown inside this block becomes Result.failure.
        val cacheable = remoteDataSource.requestNotifications()
        val feed = cacheable.get()
        val remoteItems = feed.entry.map { it.toNotificationItem() }
        // I_BEACON entries from the feed land in neither list, so they appear neither in the
        // history nor in the geofence setup.
        val pushItems = remoteItems.filter { it.type == NotificationItem.Type.PUSH }
        val geoPushSettings = remoteItems.filter { it.type == NotificationItem.Type.GEO_FENCE }

        // 配信が終わったジオプッシュの記録は消してから読む
        geoPushHistoryLocalDataSource.sync(feed.entry)
        // A stored geo-push record is dropped if its ID is empty or equals a remote push ID, so
        // the same notification never appears twice.
        val pushIds = pushItems.map { it.id }.toSet()
        val geoPushHistory = geoPushHistoryLocalDataSource.getItems()
            .map { it.toNotificationItem() }
            .filter { it.id.isNotEmpty() && it.id !in pushIds }
        // A missing date sorts as time 0, which puts undated items last.
        val notificationHistory = (pushItems + geoPushHistory).sortedByDescending { it.publishedDate ?: Date(0) }

        history.value = notificationHistory
        // Geofences are registered only after the history has been published.
        geoFenceManager.connectGeoFence(context, geoPushSettings)

        // The cache wrapper is kept as is. The new value is built from the locals above, not from
        // the lambda argument.
        cacheable.map {
            NotificationData(
                screenId = NotificationScreenId(feed.id),
                notificationHistory = notificationHistory,
                geoPushSettings = geoPushSettings,
            )
        }
    }

    /**
     * 通知履歴画面のスクリーンIDとタブ名 (タブのURLが無ければ null)
     */
    suspend fun getTabLayout(tabUrl: String): Result<Cacheable<NotificationScreenLayout>> =
        sync().mapCatching { cacheable ->
            val tabName = if (tabUrl.isEmpty()) {
                // An empty tab URL skips the network request and leaves the name null.
                null
            } else {
                // A failed tab-name request gives a null name instead of failing the whole layout.
                remoteDataSource.requestTabName(tabUrl).getOrNull()?.get()
            }
            cacheable.map { NotificationScreenLayout(it.screenId, tabName) }
        }

    /**
     * Converts one feed entry. The entry's category decides the type, and the type picks the icon.
     */
    private fun YLNotificationJSON.Entry.toNotificationItem(): NotificationItem {
        // 種類が無い・不明な場合はプッシュ通知として扱う
        val type = when (category.getCategoryValue(context, "notification?type")) {
            "geofence" -> NotificationItem.Type.GEO_FENCE
            "ibeacon" -> NotificationItem.Type.I_BEACON
            else -> NotificationItem.Type.PUSH
        }
        // Geo-fence and iBeacon icons are built from the host of the app's API endpoint, while
        // push items get no icon.
        val iconUrl = YLAPIUtil.endpoint(context).run {
            when (type) {
                NotificationItem.Type.PUSH -> ""
                NotificationItem.Type.GEO_FENCE -> "https://$host/static/2x/icon/07-map-marker.png"
                NotificationItem.Type.I_BEACON -> "https://$host/static/2x/icon/275-broadcast.png"
            }
        }
        // A missing ID becomes empty with no fcmId. sync then drops such entries from the geo-push
        // history.
        val entryId = id ?: ""
        return NotificationItem(
            id = entryId,
            type = type,
            fcmId = if (entryId.isEmpty()) null else FcmId(entryId),
            title = title ?: "",
            body = summary ?: "",
            iconUrl = iconUrl,
            imageUrl = content?.src ?: "",
            publishedDate = updated,
            link = link.firstOrNull { !it.href.startsWith("geo:") } ?: YLLink(),
            // ジオプッシュの範囲は geo: リンクで届く
            geoPushRegion = link.firstOrNull { it.href.startsWith("geo:") }?.href ?: "",
            entry = this,
        )
    }
}
