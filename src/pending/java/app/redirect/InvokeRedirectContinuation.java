/*
 * Resume state for ResolveRedirectLocationUseCase.invoke_gIAlu_s: on resume it stores the value,
 * sets label's sign bit and calls invoke_gIAlu_s again with itself.
 */
package app.redirect;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.redirect.domain.usecase.ResolveRedirectLocationUseCase;

public final class InvokeRedirectContinuation extends ContinuationImpl {
    public ResolveRedirectLocationUseCase spilledUseCase;
    public Object result;
    public int label;
    public final ResolveRedirectLocationUseCase useCase;

    public InvokeRedirectContinuation(ResolveRedirectLocationUseCase resolveRedirectLocationUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = resolveRedirectLocationUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objInvoke_gIAlu_s = this.useCase.invoke_gIAlu_s(null, this);
        // The suspended marker passes through as is; any other return is wrapped in a
        // kotlin.Result, so callers get either the marker or a Result.
        return objInvoke_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke_gIAlu_s : new Result(objInvoke_gIAlu_s);
    }
}
