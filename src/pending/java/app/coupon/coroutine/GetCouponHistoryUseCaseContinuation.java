/*
 * Resumes a suspended GetCouponHistoryUseCase.invoke_gIAlu_s call, passing null and this object as
 * the continuation.
 */
package app.coupon.coroutine;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponHistoryUseCase;

public final class GetCouponHistoryUseCaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetCouponHistoryUseCase useCase;

    public GetCouponHistoryUseCaseContinuation(GetCouponHistoryUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // result keeps the value handed in, and setting label's sign bit before re-entry marks the
        // call as a resume rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object invoke_gIAlu_s = this.useCase.invoke_gIAlu_s(null, this);
        if (invoke_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke_gIAlu_s;
        }
        // A completed value comes back wrapped in kotlin.Result, while COROUTINE_SUSPENDED passes
        // through unwrapped.
        return new Result(invoke_gIAlu_s);
    }
}
