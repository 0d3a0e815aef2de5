/*
 * Resumes YLCouponUseCase.useCoupon_gIAlu_s by saving the incoming value, setting the sign bit of
 * label and calling that function again with a null argument and this object as the continuation.
 */
package countdown;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;

public final class UseCouponRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLCouponUseCase this$0;

    public UseCouponRetryContinuation(YLCouponUseCase couponUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = couponUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object useCoupon_gIAlu_s = this.this$0.useCoupon_gIAlu_s(null, this);
        // While the call is still suspended its marker is returned as is, and otherwise the value
        // comes back inside Result.
        return useCoupon_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? useCoupon_gIAlu_s : new Result(useCoupon_gIAlu_s);
    }
}
