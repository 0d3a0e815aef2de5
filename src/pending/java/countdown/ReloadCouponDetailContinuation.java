/*
 * Paused state for YLCouponDetailUseCase.reloadData_gIAlu_s. invokeSuspend records the resumed
 * value, sets the sign bit of label and re-enters that function with a null argument and itself as
 * the continuation.
 */
package countdown;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;

public final class ReloadCouponDetailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLCouponDetailUseCase this$0;
    public YLCouponDetailUseCase useCase;

    public ReloadCouponDetailContinuation(YLCouponDetailUseCase couponDetailUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = couponDetailUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object reloadData_gIAlu_s = this.this$0.reloadData_gIAlu_s(null, this);
        // The suspension marker is returned unchanged, and any other value is wrapped in Result
        // first.
        return reloadData_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? reloadData_gIAlu_s : new Result(reloadData_gIAlu_s);
    }
}
