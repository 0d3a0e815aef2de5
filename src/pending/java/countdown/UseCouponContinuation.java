/*
 * Resumes YLCouponDetailUseCase.useCoupon_gIAlu_s. It keeps the incoming value in result, sets the
 * sign bit of label and calls the function again with a null argument and itself.
 */
package countdown;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;

public final class UseCouponContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLCouponDetailUseCase this$0;

    public UseCouponContinuation(YLCouponDetailUseCase useCase, Continuation continuation) {
        super(continuation);
        this.this$0 = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object useCoupon_gIAlu_s = this.this$0.useCoupon_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED goes back unchanged, and a completed value is boxed in Result.
        return useCoupon_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? useCoupon_gIAlu_s : new Result(useCoupon_gIAlu_s);
    }
}
