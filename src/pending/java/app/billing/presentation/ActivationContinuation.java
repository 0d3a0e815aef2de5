/*
 * Holds a resume value for ActivationManager.activate. invokeSuspend stores the value in result,
 * marks label and calls activate again with a null first argument and this object.
 */
package app.billing.presentation;

import li.yapp.sdk.core.presentation.ActivationManager;

public final class ActivationContinuation extends Pa.c_2 {
    public ActivationManager savedManager;
    public Object savedArgument1;
    public Object savedArgument2;
    public Object result;
    public int label;
    public final ActivationManager manager;

    public ActivationContinuation(ActivationManager activationManager, Na.c_2 continuation) {
        super(continuation);
        this.manager = activationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the top bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.manager.activate(null, this);
    }
}
