/*
 * Resumes Form2ViewModel.autoFillAddress: it keeps the value it was resumed with in result, flags
 * state, and calls autoFillAddress again with a null first argument and itself, returning whatever
 * that call returns.
 */
package app.form2;

import continuations.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class Form2AutoFillContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final Form2ViewModel this$0;

    public Form2AutoFillContinuation(Form2ViewModel form2ViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = form2ViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.autoFillAddress(null, this);
    }
}
