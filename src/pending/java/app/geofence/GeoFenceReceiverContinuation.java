/*
 * Holds resume state for a geofence receiver's suspending handleGeoFence call. When resumed,
 * invokeSuspend stores the incoming value, sets the flag bit, and calls handleGeoFence again with
 * null first and this object last.
 */
package app.geofence;

import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;

public final class GeoFenceReceiverContinuation extends Pa.c_2 {
    /**
     * notificationItem and timestamp are not written in this class; because the re-entry passes
     * null, data kept between steps must live here.
     */
    public NotificationItem notificationItem;
    public final YLGeoFenceBroadcastReceiver geoFenceReceiver;
    public int stateFlags;
    public Object result;
    public long timestamp;
    public GeoFenceReceiverContinuation(YLGeoFenceBroadcastReceiver receiver, Na.c_2 continuation) {
        super(continuation);
        geoFenceReceiver = receiver;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sign bit marks the continuation as resumed for the suspending method.
        stateFlags |= Integer.MIN_VALUE;
        return geoFenceReceiver.handleGeoFence(null, this);
    }
}
