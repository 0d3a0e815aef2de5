package app.viewmodel.support;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;

public final class SplashCheckContinuation extends ContinuationImpl {
    public SplashViewModel L$0;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final SplashViewModel this$0;

    public SplashCheckContinuation(SplashViewModel splashViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = splashViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The false argument is only a placeholder; on resumption the saved Z$ fields and label
        // decide where execution continues.
        return this.this$0.resolveStartScreen(false, this);
    }
}
