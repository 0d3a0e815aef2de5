package app.viewmodel.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;

public final class SplashCheckContinuation extends ContinuationImpl {
    public SplashViewModel savedViewModel;
    public boolean hasUrl;
    public boolean introduction;
    public int label;
    public Object result;
    public final SplashViewModel viewModel;

    public SplashCheckContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The false argument is only a placeholder; on resumption the saved hasUrl, introduction
        // and label decide where execution continues.
        return this.viewModel.resolveStartScreen(false, this);
    }
}
