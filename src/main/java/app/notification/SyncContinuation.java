/*
 * Holds the suspended state of a sync call on the geo-push history local data source. Resuming
 * this object stores the result and calls sync again, passing this object as its continuation.
 */
package app.notification;

import java.util.List;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public GeoPushHistoryLocalDataSource localSource;
    public List list;
    /**
     * Step of the sync state machine; its top bit is a separate resume flag.
     */
    public int label;
    public Object result;
    public final GeoPushHistoryLocalDataSource source;

    public SyncContinuation(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.source = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks, by the Kotlin continuation convention, a resume into sync with
        // this frame rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.source.sync(null, this);
    }
}
