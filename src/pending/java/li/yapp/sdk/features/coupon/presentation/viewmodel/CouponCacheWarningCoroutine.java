/*
 * Suspend block that asks the coupon list view model's callback to show a cache warning for a
 * captured error type. create copies the view model and error type into a new instance with a
 * fresh continuation, and invoke runs that copy's invokeSuspend. The body has no suspension point,
 * so it completes in a single step.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import Ja.Unit;

import Na.Continuation;

import Oa.CoroutineSingletons;

import Pa.SuspendLambda;

import V6.ThrowableUtils;

import Ya.Function2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

import uc.CoroutineScope;

public final class CouponCacheWarningCoroutine extends SuspendLambda implements Function2 {
    public final YLCouponViewModel viewModel;

    public final ErrorType errorType;

    public CouponCacheWarningCoroutine(YLCouponViewModel viewModel, ErrorType errorType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.errorType = errorType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, so every copy reuses the captured view model and error
        // type.
        return new CouponCacheWarningCoroutine(viewModel, errorType, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast to CoroutineScope only for the create call and is never used
        // afterwards.
        return ((CouponCacheWarningCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(obj);
        YLCouponViewModel.Callback callback = viewModel.getCallback();
        // The callback is read when the block runs, not when it is built. If no callback is
        // attached by then, the warning is dropped without any error.
        if (callback != null) {
            callback.showCacheWarning(errorType);
        }
        return Unit.INSTANCE;
    }
}
