/*
 * Holds the suspended state of setReadItem on the read-notification local data source. Resuming it
 * calls setReadItem again with this frame and wraps any immediate answer in kotlin.Result.
 */
package app.notification;

import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetReadItemContinuation extends ContinuationImpl {
    /**
     * Step of the setReadItem state machine; its top bit is a separate resume flag.
     */
    public int label;
    public Object result;
    public final ReadNotificationLocalDataSource source;

    public SetReadItemContinuation(ReadNotificationLocalDataSource readNotificationLocalDataSource, Continuation continuation) {
        super(continuation);
        this.source = readNotificationLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks, by the Kotlin continuation convention, a resume into
        // setReadItem.
        this.label |= Integer.MIN_VALUE;
        Object readItem_gIAlu_s = this.source.setReadItem_gIAlu_s(null, this);
        // The suspend marker is returned as it is, so the caller suspends too; any other value is
        // boxed in a Result.
        if (readItem_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return readItem_gIAlu_s;
        }
        return new Result(readItem_gIAlu_s);
    }
}
