/*
 * Resume state for ResolveRedirectLocationUseCase.resolveRedirect: on resume it stores the value,
 * sets label's sign bit and re-enters resolveRedirect with itself, returning its result unwrapped,
 * unlike the Result-wrapping redirect continuation.
 */
package app.redirect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.redirect.domain.usecase.ResolveRedirectLocationUseCase;

public final class ResolveRedirectContinuation extends ContinuationImpl {
    public ResolveRedirectLocationUseCase spilledUseCase;
    public Object result;
    public int label;
    public final ResolveRedirectLocationUseCase useCase;

    public ResolveRedirectContinuation(ResolveRedirectLocationUseCase resolveRedirectLocationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = resolveRedirectLocationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.resolveRedirect(null, this);
    }
}
