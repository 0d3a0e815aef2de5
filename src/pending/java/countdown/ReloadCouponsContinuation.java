/*
 * Paused state for YLCouponUseCase.reloadData_0E7RQCE, which also carries a coupons list and a
 * use-case slot. On resume it saves the value, sets the sign bit of label and calls
 * reloadData_0E7RQCE again with two nulls and itself.
 */
package countdown;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;

public final class ReloadCouponsContinuation extends ContinuationImpl {
    public List coupons;
    public Object result;
    public int label;
    public final YLCouponUseCase this$0;
    public YLCouponUseCase useCase;

    public ReloadCouponsContinuation(YLCouponUseCase couponUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = couponUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object reloadData_0E7RQCE = this.this$0.reloadData_0E7RQCE(null, null, this);
        // Only a result that is not the suspension marker is wrapped in Result, and the marker
        // passes through as is.
        return reloadData_0E7RQCE == CoroutineSingletons.COROUTINE_SUSPENDED ? reloadData_0E7RQCE : new Result(reloadData_0E7RQCE);
    }
}
