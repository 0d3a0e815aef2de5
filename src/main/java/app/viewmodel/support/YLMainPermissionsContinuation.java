package app.viewmodel.support;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class YLMainPermissionsContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final YLMainViewModel this$0;

    public YLMainPermissionsContinuation(YLMainViewModel yLMainViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = yLMainViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchDisplayedPermissions picks up from its
        // saved label and L$0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDisplayedPermissions(this);
    }
}
