/*
 * Suspend block run when a countdown coupon is used on the detail screen. It first tells the
 * callback, then asks the use case to apply the use to the current coupon cell and hands that
 * result back to couponData. Last, it starts the countdown. The body has no suspension point.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import Ja.Unit;

import Na.Continuation;

import Oa.CoroutineSingletons;

import Pa.SuspendLambda;

import V6.ThrowableUtils;

import Ya.Function2;

import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;

import uc.CoroutineScope;

public final class CouponDetailCountdownCoroutine extends SuspendLambda implements Function2 {
    public final YLCouponDetailViewModel viewModel;

    public CouponDetailCountdownCoroutine(YLCouponDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CouponDetailCountdownCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CouponDetailCountdownCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(obj);
        YLCouponDetailViewModel.Callback callback = viewModel.getCallback();
        if (callback != null) {
            // The callback is notified before the data changes, and is skipped when no callback is
            // attached.
            callback.useCountdownCoupon();
        }
        YLCouponDetailCell couponDetail = (YLCouponDetailCell) viewModel.getCouponData().getValue();
        // With no coupon cell loaded, the use case is not called and couponData is left as it is.
        if (couponDetail != null) {
            // The cell returned by the use case, not the original one, is what gets passed back to
            // couponData.
            couponDetail = viewModel.couponUseCase.useCountdownCoupon(couponDetail);
            viewModel.getCouponData().l(couponDetail);
        }
        // The countdown starts even when no coupon cell was loaded, because this call sits outside
        // the null check.
        YLCouponDetailViewModel._access$startCountdownCouponCountdown(viewModel);
        return Unit.INSTANCE;
    }
}
