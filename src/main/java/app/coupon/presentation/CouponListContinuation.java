/*
 * Keeps the suspended state of CouponListViewModel.useCoupon between resumptions. It also keeps
 * the tab bar id along with the loading state and loaded flag. invokeSuspend records the resume
 * value, flags label as resumed, and re-enters useCoupon with this same object so execution picks
 * up at the saved step.
 */
package app.coupon.presentation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon2.presentation.entity.ListLoadingState;
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel;

public final class CouponListContinuation extends ContinuationImpl {
    public final CouponListViewModel viewModel;
    public String tabbarId;
    public ListLoadingState loadingState;
    public boolean hasLoaded;
    public CouponListViewModel previousViewModel;
    public Object result;
    public Object resultValue;
    public int label;

    public CouponListContinuation(CouponListViewModel couponListViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = couponListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultValue = value;
        // Setting the sign bit tells useCoupon that this frame is being resumed, so it does not
        // treat the call as a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.useCoupon(null, null, false, this);
    }
}
