/*
 * Carries the suspended state of the view model's favorite check: a step label, a coupon id and
 * the last result. invokeSuspend stores the result, flags the label and calls the check again with
 * this object as its continuation so it can resume.
 */
package coupon.viewmodel.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class CouponDetailFavoriteContinuation extends ContinuationImpl {

    public final YLCouponDetailViewModel viewModel;

    public int label;

    public String couponId;
    public Object result;

    public CouponDetailFavoriteContinuation(YLCouponDetailViewModel yLCouponDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = yLCouponDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return YLCouponDetailViewModel._access$isFavorite(this.viewModel, null, this);
    }
}
