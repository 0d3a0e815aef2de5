package app.atom.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of DataSourceEmitter.emit between resumptions.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public DataSourceEmitter savedHost;
    public final DataSourceEmitter host;
    public Object result;
    public int resultState;

    public SuspendCallContinuation(DataSourceEmitter dataSourceEmitter, Continuation continuation) {
        super(continuation);
        this.host = dataSourceEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so emit continues from its saved
        // state instead of starting over.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.emit(null, this);
    }
}
