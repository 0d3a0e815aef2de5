/*
 * Resumes a suspended UseCouponUseCase.invoke_BsmGIjo call, passing two nulls and this object as
 * the continuation.
 */
package app.coupon.coroutine;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon2.domain.usecase.UseCouponUseCase;

public final class UseCouponUseCaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UseCouponUseCase useCase;

    public UseCouponUseCaseContinuation(UseCouponUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before re-entry so the use case sees a resume, with result
        // holding the value handed in.
        this.label |= Integer.MIN_VALUE;
        Object invoke_BsmGIjo = this.useCase.invoke_BsmGIjo(null, null, this);
        if (invoke_BsmGIjo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke_BsmGIjo;
        }
        // A finished value is wrapped in kotlin.Result; COROUTINE_SUSPENDED is returned as is.
        return new Result(invoke_BsmGIjo);
    }
}
