/*
 * Holds a resume value for PermissionSerialExecutor.execute. invokeSuspend stores the value in
 * result, marks label and calls execute again with a null first argument and this object.
 */
package app.billing.presentation;

import li.yapp.sdk.core.presentation.PermissionSerialExecutor;

public final class PermissionSerialExecutorContinuation extends Pa.c_2 {
    public Object savedValue;
    public Cc.d_2 savedState;
    public Object result;
    public int label;
    public final PermissionSerialExecutor executor;

    public PermissionSerialExecutorContinuation(PermissionSerialExecutor permissionSerialExecutor, Na.c_2 continuation) {
        super(continuation);
        this.executor = permissionSerialExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit with OR leaves label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.executor.execute(null, this);
    }
}
