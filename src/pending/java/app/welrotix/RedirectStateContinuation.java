package app.welrotix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Suspended state of the collector's emit, holding its argument across the suspension.
 */
public final class RedirectStateContinuation extends ContinuationImpl {
    public Object argument;
    public Object result;
    public final UiStateCollector owner;
    public int label;

    public RedirectStateContinuation(UiStateCollector uiStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = uiStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; emit continues with the state stored in this
        // frame.
        return this.owner.emit(null, this);
    }
}
