/*
 * Suspend block that asks the coupon detail callback to show the used-coupon view. The body has no
 * suspension point. Unlike the other blocks here, it returns Unit only when a callback was called.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import Ja.Unit;

import Na.Continuation;

import Oa.CoroutineSingletons;

import Pa.SuspendLambda;

import V6.ThrowableUtils;

import Ya.Function2;

import uc.CoroutineScope;

public final class CouponDetailUsedCoroutine extends SuspendLambda implements Function2 {
    public final YLCouponDetailViewModel viewModel;

    public CouponDetailUsedCoroutine(YLCouponDetailViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CouponDetailUsedCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs a fresh copy built by create, so the same instance can be invoked more than once.
        return ((CouponDetailUsedCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(obj);
        YLCouponDetailViewModel.Callback callback = viewModel.getCallback();
        // Starts as null and becomes Unit only inside the callback branch. A missing callback
        // therefore makes the block return null instead of Unit.
        Unit unit = null;
        if (callback != null) {
            callback.showUsedCoupon();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
