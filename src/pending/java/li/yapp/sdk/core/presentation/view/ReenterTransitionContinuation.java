/*
 * Saves the suspended state of the activity's awaitReenterTransition, with one pending field next
 * to the result and label, and re-enters that method with itself when resumed.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReenterTransitionContinuation extends ContinuationImpl {
    public Cc.d_2 pending;
    public Object result;
    public int label;
    public final TransitionOwnerActivity activity;

    public ReenterTransitionContinuation(TransitionOwnerActivity transitionOwnerActivity, Continuation continuation) {
        super(continuation);
        this.activity = transitionOwnerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into label before re-entering. For example, label 0 becomes
        // Integer.MIN_VALUE, -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.activity.awaitReenterTransition(this);
    }
}
