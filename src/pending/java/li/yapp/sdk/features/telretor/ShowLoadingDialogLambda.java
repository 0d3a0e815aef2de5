/*
 * Coroutine body that asks YLBioViewModel's callback to show the loading dialog. It runs through
 * create and invoke on a fresh instance bound to the same view model.
 */
package li.yapp.sdk.features.telretor;

import base.Unit;

import lambda.CoroutineLambda;

import app.util.ThrowableUtils;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import coroutine.Continuation;

import scope.CoroutineScope;

public final class ShowLoadingDialogLambda extends CoroutineLambda implements Function2 {
    public final YLBioViewModel viewModel;

    public ShowLoadingDialogLambda(YLBioViewModel yLBioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = yLBioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingDialogLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast, and the work runs on the new instance returned by
        // create.
        return ((ShowLoadingDialogLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, and the suspended marker is never returned because the
        // body finishes in one step.
        ThrowableUtils.throwIfFailure(obj);
        YLBioViewModel.CallBack callBack = this.viewModel.getCallBack();
        // Yields null when there is no callback to notify
        if (callBack != null) {
            // Returns Unit only when the dialog request was actually made, unlike
            // HideLoadingDialogLambda, which returns Unit in both cases.
            callBack.showLoadingDialog();
            return Unit.INSTANCE;
        }
        return null;
    }
}
