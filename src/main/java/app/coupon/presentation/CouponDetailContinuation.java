/*
 * Keeps the suspended state of CouponDetailViewModel.useCoupon between resumptions. Its fields
 * hold the loading state, the loaded flag and the view model that must outlive a suspension point.
 * invokeSuspend stores the resume value and calls useCoupon again with this object, so the call
 * goes on from the step saved in label.
 */
package app.coupon.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel;

public final class CouponDetailContinuation extends ContinuationImpl {
    public final CouponDetailViewModel viewModel;
    public DetailLoadingState loadingState;
    public boolean hasLoaded;
    public CouponDetailViewModel previousViewModel;
    public Object result;
    public Object resultValue;
    public int label;

    public CouponDetailContinuation(CouponDetailViewModel couponDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = couponDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // The sign bit of label is set before re-entering, so useCoupon sees a resumed frame, not
        // a new call with its own arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.useCoupon(null, null, false, this);
    }
}
