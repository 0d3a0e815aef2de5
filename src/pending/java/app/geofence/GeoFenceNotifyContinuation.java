/*
 * Holds resume state for a geofence receiver's suspending notifyGeoMessage call. When resumed,
 * invokeSuspend stores the incoming value, sets the flag bit, and calls notifyGeoMessage again
 * with null for its first two arguments and this object last.
 */
package app.geofence;

import android.content.Context;

import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

public final class GeoFenceNotifyContinuation extends Pa.c_2 {
    /**
     * context, notificationItem and savedReceiver are not written in this class; because the
     * re-entry passes nulls, any data it needs between steps must come from these fields.
     */
    public Context context;
    public final YLGeoFenceBroadcastReceiver geoFenceReceiver;
    public int stateFlags;
    public Object result;
    public NotificationItem notificationItem;
    public YLGeoFenceBroadcastReceiver savedReceiver;
    public GeoFenceNotifyContinuation(YLGeoFenceBroadcastReceiver receiver, Na.c_2 continuation) {
        super(continuation);
        geoFenceReceiver = receiver;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks the continuation as resumed for the suspending method.
        stateFlags |= Integer.MIN_VALUE;
        return geoFenceReceiver.notifyGeoMessage(null, null, this);
    }
}
