/*
 * Coroutine body that reports a load error through the YLBioViewModel's callback. It chooses
 * between a snackbar and a full error screen depending on whether cells have already been
 * published. In both cases the error is converted with ErrorType.Companion.fromNetWorkError.
 * create and invoke rebuild it with the same view model and error, and it then runs straight
 * through.
 */
package li.yapp.sdk.features.telretor;

import base.Unit;

import lambda.CoroutineLambda;

import app.util.ThrowableUtils;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import coroutine.Continuation;

import li.yapp.sdk.core.presentation.view.model.ErrorType;

import scope.CoroutineScope;

import flow.StateFlowImpl;

public final class ShowErrorLambda extends CoroutineLambda implements Function2 {
    public final Throwable $error;
    public final YLBioViewModel viewModel;

    public ShowErrorLambda(YLBioViewModel yLBioViewModel, Throwable th, Continuation continuation) {
        super(2, continuation);
        this.viewModel = yLBioViewModel;
        this.$error = th;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorLambda(this.viewModel, this.$error, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowErrorLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before either branch runs.
        ThrowableUtils.throwIfFailure(obj);
        YLBioViewModel yLBioViewModel = this.viewModel;
        // Cells already shown: keep them and only show a snackbar
        if (((StateFlowImpl) yLBioViewModel.getCells()).getValue() != null) {
            YLBioViewModel.CallBack callBack = yLBioViewModel.getCallBack();
            if (callBack != null) {
                callBack.showErrorSnackbar(ErrorType.Companion.fromNetWorkError(this.$error));
            }
        } else {
            // With no cells published there is no content to keep, so the error replaces the
            // screen. If no callback is registered, the error is dropped in either branch.
            YLBioViewModel.CallBack callBack2 = yLBioViewModel.getCallBack();
            if (callBack2 != null) {
                callBack2.showErrorScreen(ErrorType.Companion.fromNetWorkError(this.$error));
            }
        }
        // Returns Unit in every branch, even when no callback was available.
        return Unit.INSTANCE;
    }
}
