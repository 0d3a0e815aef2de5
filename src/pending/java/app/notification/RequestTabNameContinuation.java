/*
 * Holds the suspended state of requestTabName on the notification remote data source. Resuming it
 * calls requestTabName again with this frame and wraps any immediate answer in kotlin.Result.
 */
package app.notification;

import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestTabNameContinuation extends ContinuationImpl {
    /**
     * Step of the requestTabName state machine; its top bit is a separate resume flag.
     */
    public int label;
    public Object result;
    public final NotificationRemoteDataSource source;

    public RequestTabNameContinuation(NotificationRemoteDataSource notificationRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.source = notificationRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks, by the Kotlin continuation convention, a resume into
        // requestTabName.
        this.label |= Integer.MIN_VALUE;
        Object requestTabName_gIAlu_s = this.source.requestTabName_gIAlu_s(null, this);
        // The suspend marker is returned as it is, so the caller suspends too; any other value is
        // boxed in a Result.
        if (requestTabName_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return requestTabName_gIAlu_s;
        }
        return new Result(requestTabName_gIAlu_s);
    }
}
