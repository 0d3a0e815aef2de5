package app.viewmodel.support;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class YLMainPermissionsContinuation extends ContinuationImpl {
    public Object permissions;
    public int label;
    public Object result;
    public final YLMainViewModel viewModel;

    public YLMainPermissionsContinuation(YLMainViewModel yLMainViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = yLMainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchDisplayedPermissions picks up from its
        // saved label and permissions.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchDisplayedPermissions(this);
    }
}
