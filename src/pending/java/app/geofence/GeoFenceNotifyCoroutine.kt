/*
 * Suspending wrapper that forwards the context and notification item to the receiver's
 * notifyGeoMessage.
 */
package app.geofence

import android.content.Context
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

internal suspend fun YLGeoFenceBroadcastReceiver.notifyGeoFence(context: Context, item: NotificationItem): Unit =
    this.notifyGeoMessage(context, item)
