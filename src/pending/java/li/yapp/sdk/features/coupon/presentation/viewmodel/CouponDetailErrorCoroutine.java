/*
 * Suspend block that ends loading on the coupon detail screen and shows an error page for a
 * captured Throwable. The error is turned into an ErrorType and passed to the callback. The body
 * has no suspension point, so it completes in one step.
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

public final class CouponDetailErrorCoroutine extends SuspendLambda implements Function2 {
    public final YLCouponDetailViewModel viewModel;

    public final Throwable error;

    public CouponDetailErrorCoroutine(YLCouponDetailViewModel viewModel, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep the same view model and error, so re-creating the block reports the same
        // failure.
        return new CouponDetailErrorCoroutine(viewModel, error, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CouponDetailErrorCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(obj);
        // Loading is cleared before the callback check, so the loading flag is reset even when no
        // callback is attached.
        viewModel.isLoading().setValue(Boolean.FALSE);
        // The raw Throwable is never shown. Only the ErrorType picked by fromNetWorkError reaches
        // the callback.
        ErrorType errorType = ErrorType.Companion.fromNetWorkError(error);
        YLCouponDetailViewModel.Callback callback = viewModel.getCallback();
        if (callback != null) {
            // With no callback attached, the error screen is skipped, but loading has already been
            // set to false.
            callback.showErrorScreen(errorType);
        }
        return Unit.INSTANCE;
    }
}
