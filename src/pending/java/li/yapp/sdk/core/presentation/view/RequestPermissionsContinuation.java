/*
 * Saves the suspended state of YLMainActivity's requestPermissions. An activity reference and a
 * boolean are kept beside the result and label, and resuming calls requestPermissions again with
 * this continuation.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPermissionsContinuation extends ContinuationImpl {
    public YLMainActivity savedActivity;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final YLMainActivity activity;

    public RequestPermissionsContinuation(YLMainActivity yLMainActivity, Continuation continuation) {
        super(continuation);
        this.activity = yLMainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the sign bit into label. For example, label 2 becomes 2 | Integer.MIN_VALUE =
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return YLMainActivity._access$requestPermissions(this.activity, this);
    }
}
