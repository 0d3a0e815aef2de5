/*
 * Saves the suspended state of launchFullScreenFragmentActivity. Fields hold a launcher, activity,
 * fragment, animation and list next to the result and label, and resuming calls that function
 * again with this continuation.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation;

public final class LaunchFullScreenContinuation extends ContinuationImpl {
    public f.d_2 launcher;
    public Activity activity;
    public C2.E_2 fragment;
    public FullScreenTransitionAnimation animation;
    public List list;
    public Object result;
    public int label;

    public LaunchFullScreenContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label before re-entering. For example, label 1 becomes 1 |
        // Integer.MIN_VALUE = -2147483647.
        this.label |= Integer.MIN_VALUE;
        // The explicit arguments are all null; only this continuation is passed with content.
        return FullScreenFragmentActivityKt.launchFullScreenFragmentActivity(null, null, null, null, null, this);
    }
}
