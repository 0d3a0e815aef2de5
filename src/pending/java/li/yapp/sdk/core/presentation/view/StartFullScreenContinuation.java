/*
 * Saves the suspended state of FullScreenFragmentActivity.Companion.start. It holds a companion,
 * activity, fragment, animation and list next to the result and label, and it keeps the companion
 * that started the call so that resuming can invoke start on it again with this continuation.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation;

public final class StartFullScreenContinuation extends ContinuationImpl {
    public FullScreenFragmentActivity.Companion savedCompanion;
    public Activity activity;
    public C2.E_2 fragment;
    public FullScreenTransitionAnimation animation;
    public List list;
    public Object result;
    public int label;
    public final FullScreenFragmentActivity.Companion companion;

    public StartFullScreenContinuation(FullScreenFragmentActivity.Companion companion, Continuation continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into label first. For example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // All four explicit arguments are null; only this continuation is passed with content.
        return this.companion.start(null, null, null, null, this);
    }
}
