/*
 * Resumption frame for YLMainViewModel.activate, keeping the view model, a P_2 value, the step
 * label and the last result across suspensions.
 */
package app.viewmodel.support;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

import xc.P_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class YLMainActivateContinuation extends ContinuationImpl {
    public YLMainViewModel L$0;
    public P_2 L$1;
    public int label;
    public Object result;
    public final YLMainViewModel this$0;

    public YLMainActivateContinuation(YLMainViewModel yLMainViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = yLMainViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so activate continues from the saved label instead of
        // starting a new frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.activate(this);
    }
}
