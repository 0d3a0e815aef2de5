/*
 * Continuation frame for YLRedirectFragment's _access$redirectByRouter accessor. On resume it
 * records the result and calls the accessor again, with the same fragment, a null second argument
 * and itself; this class never assigns savedFragment.
 */
package app.welrotix;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment;

public final class RedirectByRouterContinuation extends ContinuationImpl {
    public YLRedirectFragment savedFragment;
    public Object result;
    public final YLRedirectFragment fragment;
    public int label;

    public RedirectByRouterContinuation(YLRedirectFragment redirectFragment, Continuation continuation) {
        super(continuation);
        this.fragment = redirectFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Unlike the search history frames, the accessor's return value, including a suspension
        // marker, is passed straight back without Result wrapping.
        return YLRedirectFragment._access$redirectByRouter(this.fragment, null, this);
    }
}
