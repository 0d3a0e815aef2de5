/*
 * Resumes with a result and throws if that result is a failure, returning the value unchanged
 * otherwise. Only the parent continuation is passed up.
 */
package app.continuation2;

import app.util.ThrowableUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class SuspendLambdaBase extends RestrictedContinuationImpl {
    public SuspendLambdaBase(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ThrowableUtils.throwIfFailure(result);
        return result;
    }
}
