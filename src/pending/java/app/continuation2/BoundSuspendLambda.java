/*
 * Resumes with a result and throws if that result is a failure; otherwise it returns the value
 * unchanged. The parent continuation and coroutine context go to the superclass.
 */
package app.continuation2;

import app.util.ThrowableUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundSuspendLambda extends ContinuationImpl {
    public BoundSuspendLambda(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is turned into a thrown exception here, so only successful values are
        // returned.
        ThrowableUtils.throwIfFailure(result);
        return result;
    }
}
