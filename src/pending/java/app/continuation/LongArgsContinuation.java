/*
 * Keeps the suspended state of FlowEmitKt.emit so the call can continue later. It holds two long
 * values, an argument, the last resumed result and a state label, and it re-enters emit with
 * itself when resumed.
 */
package app.continuation;

import app.util.FlowEmitKt;

import coroutine.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.ContinuationImpl;

public final class LongArgsContinuation extends ContinuationImpl {
    public long firstValue;
    public long secondValue;
    public EmitArgument argument;
    public Object result;
    public int label;

    public LongArgsContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return FlowEmitKt.emit(0L, 0L, null, this);
    }
}
