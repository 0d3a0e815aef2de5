/*
 * Holds the suspended state of a getItems call on the geo-push history local data source. Resuming
 * this object stores the result and calls getItems again with this same object.
 */
package app.notification;

import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetItemsContinuation extends ContinuationImpl {
    public GeoPushHistoryLocalDataSource localSource;
    /**
     * Step of the getItems state machine; its top bit is a separate resume flag.
     */
    public int label;
    public Object result;
    public final GeoPushHistoryLocalDataSource source;

    public GetItemsContinuation(GeoPushHistoryLocalDataSource geoPushHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.source = geoPushHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin continuation convention, setting the sign bit tells getItems it is being
        // resumed with this frame, not entered fresh.
        this.label |= Integer.MIN_VALUE;
        return this.source.getItems(this);
    }
}
