/*
 * Resumes a suspended GetCouponDetailUseCase.invoke_BWLJW6A call by re-entering it with this
 * object as the continuation. couponCode and detailUseCase are public slots that this class itself
 * never reads or writes.
 */
package app.coupon.coroutine;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon2.domain.usecase.GetCouponDetailUseCase;

public final class GetCouponDetailUseCaseContinuation extends ContinuationImpl {
    public String couponCode;
    public GetCouponDetailUseCase detailUseCase;
    public int label;
    public Object result;
    public final GetCouponDetailUseCase useCase;

    public GetCouponDetailUseCaseContinuation(GetCouponDetailUseCase useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before re-entry so that the use case can tell a resume from
        // a first call.
        this.label |= Integer.MIN_VALUE;
        Object invoke_BWLJW6A = this.useCase.invoke_BWLJW6A(null, null, false, this);
        if (invoke_BWLJW6A == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke_BWLJW6A;
        }
        // Only a finished value is wrapped in kotlin.Result; the suspension marker is returned as
        // is.
        return new Result(invoke_BWLJW6A);
    }
}
