/*
 * Resumes a suspended GetCouponInUseUseCase.invoke_BsmGIjo call with two null arguments and this
 * object as the continuation. couponCode and couponId are public slots that are unused inside this
 * class.
 */
package app.coupon.coroutine;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponInUseUseCase;

public final class GetCouponInUseUseCaseContinuation extends ContinuationImpl {
    public String couponCode;
    public String couponId;
    public int label;
    public Object result;
    public final GetCouponInUseUseCase useCase;

    public GetCouponInUseUseCaseContinuation(GetCouponInUseUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of label before re-entry lets the use case tell a resume from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        Object invoke_BsmGIjo = this.useCase.invoke_BsmGIjo(null, null, this);
        if (invoke_BsmGIjo == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke_BsmGIjo;
        }
        // A finished value is wrapped in kotlin.Result, and the suspension marker is returned
        // unchanged.
        return new Result(invoke_BsmGIjo);
    }
}
