/*
 * Resumption frame for SplashViewModel.activation_gIAlu_s, keeping the view model, an Intent, a
 * String, the step label and the last result across suspensions, and re-entering that method when
 * resumed.
 */
package app.viewmodel.support;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;

public final class SplashActivationContinuation extends ContinuationImpl {
    public SplashViewModel L$0;
    public Intent L$1;
    public String L$2;
    public int label;
    public Object result;
    public final SplashViewModel this$0;

    public SplashActivationContinuation(SplashViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells activation_gIAlu_s that this is a resumption, so it continues from
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        // Passes this same frame back so the saved L$0, L$1 and L$2 stay available.
        Object activation_gIAlu_s = this.this$0.activation_gIAlu_s(null, this);
        // wrap the value in a Result unless the call suspended
        return activation_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED ? activation_gIAlu_s : new Ja.m_2(activation_gIAlu_s);
    }
}
