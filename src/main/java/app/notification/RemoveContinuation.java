/*
 * Holds the suspended state of a removeExpiredItems call on the geo-push history local data
 * source. Resuming this object stores the result and calls that method again with this object.
 */
package app.notification;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public GeoPushHistoryLocalDataSource localSource;
    /**
     * Step of the removeExpiredItems state machine; its top bit is a separate resume flag.
     */
    public int label;
    public Object result;
    public final GeoPushHistoryLocalDataSource source;

    public RemoveContinuation(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.source = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks, by the Kotlin continuation convention, a resume rather than a
        // fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.source.removeExpiredItems(this);
    }
}
