/*
 * Coroutine body that asks the YLBioViewModel's callback to hide the loading dialog. invoke builds
 * a fresh copy bound to the same view model through create and runs it at once, and nothing in it
 * suspends.
 */
package li.yapp.sdk.features.telretor;

import base.Unit;

import lambda.CoroutineLambda;

import app.util.ThrowableUtils;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import coroutine.Continuation;

import scope.CoroutineScope;

public final class HideLoadingDialogLambda extends CoroutineLambda implements Function2 {
    public final YLBioViewModel viewModel;

    public HideLoadingDialogLambda(YLBioViewModel yLBioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = yLBioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideLoadingDialogLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast, and each call runs on a new instance rather than on
        // this one.
        return ((HideLoadingDialogLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(obj);
        YLBioViewModel.CallBack callBack = this.viewModel.getCallBack();
        // When no callback is registered nothing happens, but Unit is still returned.
        if (callBack != null) {
            callBack.hideLoadingDialog();
        }
        return Unit.INSTANCE;
    }
}
