/*
 * Holds the suspended state of a requestNotifications call on the notification remote data source.
 * Resuming this object records the result and calls requestNotifications again with it.
 */
package app.notification;

import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestNotificationsContinuation extends ContinuationImpl {
    /**
     * Step of the requestNotifications state machine; its top bit is a separate resume flag.
     */
    public int label;
    public Object result;
    public final NotificationRemoteDataSource source;

    public RequestNotificationsContinuation(NotificationRemoteDataSource notificationRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.source = notificationRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks, by the Kotlin continuation convention, a resume rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.source.requestNotifications(this);
    }
}
