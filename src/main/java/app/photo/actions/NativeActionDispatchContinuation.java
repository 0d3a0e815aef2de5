/*
 * Kotlin coroutine continuation for NativeActionDispatcher.dispatch. It holds the resume value, a
 * label and a savedAction slot, and re-enters dispatch with itself on resume.
 */
package app.photo.actions;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.routing.NativeActionDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NativeActionDispatchContinuation extends ContinuationImpl {

    public Object result;

    public YLRouter.Action savedAction;

    public int label;

    public final NativeActionDispatcher dispatcher;

    public NativeActionDispatchContinuation(NativeActionDispatcher nativeActionDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = nativeActionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // All five ordinary arguments are null; only this object is passed through to dispatch.
        return this.dispatcher.dispatch(null, null, null, null, null, this);
    }
}
