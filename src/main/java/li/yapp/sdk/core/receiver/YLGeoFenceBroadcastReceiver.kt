/*
 * Turns one geofence broadcast into notifications. onReceive drops anything that is not a clean
 * enter or exit event, decodes the item list from the intent, and matches items to the fences that
 * fired by comparing item id with fence request id. The read check, the notification and the
 * history save then run on the application coroutine scope. goAsync keeps the broadcast open until
 * the coroutine's finally block calls finish, even if a step throws.
 */
package li.yapp.sdk.core.receiver

import android.content.Context
import android.content.Intent
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentation.SystemNotificationManager

/**
 * Receives the geofence transitions that YLGeoFenceManager registers. The intent carries every
 * notification item as JSON under "entries"; the items whose fences were crossed are shown as
 * system notifications and kept in the geo push history, unless they were read before.
 */
@AndroidEntryPoint
class YLGeoFenceBroadcastReceiver : Hilt_YLGeoFenceBroadcastReceiver() {

    @Inject
    lateinit var application: BaseApplication

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var notificationHistoryUseCase: NotificationHistoryUseCase

    @Inject
    lateinit var readNotificationUseCase: ReadNotificationUseCase

    @Inject
    lateinit var systemNotificationManager: SystemNotificationManager

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's base class Hilt_YLGeoFenceBroadcastReceiver injects the @Inject fields here, so
        // this must run before any of them is touched.
        super.onReceive(context, intent)
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            return
        }
        val transition = event.geofenceTransition
        // Dwell and any other transition end here; enter and exit are handled alike.
        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_EXIT) {
            return
        }
        val json = intent.getStringExtra("entries") ?: return
        // A missing extra or a null decode result ends the work before goAsync is called.
        val items: List<NotificationItem> = YLGsonUtil.gson()
            .fromJson(json, object : TypeToken<List<NotificationItem>>() {}.type) ?: return
        // An event with no triggering fences gives an empty set, so nothing is shown.
        val crossedIds = event.triggeringGeofences.orEmpty().map { it.requestId }.toSet()
        val pendingResult = goAsync()
        applicationCoroutineScope.launch {
            try {
                // When the read check fails, getOrDefault treats the item as unread, so it is
                // still shown and saved.
                items.filter { it.id in crossedIds }.forEach { item ->
                    if (!readNotificationUseCase.isReadItem(item).getOrDefault(false)) {
                        systemNotificationManager.notify(item)
                        notificationHistoryUseCase.saveGeoPushHistory(item)
                    }
                }
            } finally {
                // Releases the broadcast exactly once, after all items are handled or the first
                // exception is thrown.
                pendingResult.finish()
            }
        }
    }
}
