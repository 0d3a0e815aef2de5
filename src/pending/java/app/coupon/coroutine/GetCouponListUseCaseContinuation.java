/*
 * Resumes a suspended GetCouponListUseCase.invoke_gIAlu_s call, passing null and this object as
 * the continuation.
 */
package app.coupon.coroutine;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponListUseCase;

public final class GetCouponListUseCaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GetCouponListUseCase useCase;

    public GetCouponListUseCaseContinuation(GetCouponListUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // result stores the value handed in, and setting label's sign bit marks the re-entry as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        Object invoke_gIAlu_s = this.useCase.invoke_gIAlu_s(null, this);
        if (invoke_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke_gIAlu_s;
        }
        // Completion yields a kotlin.Result wrapper, while the suspension marker is passed back
        // unwrapped.
        return new Result(invoke_gIAlu_s);
    }
}
