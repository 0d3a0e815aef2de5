/*
 * Holds the suspended state of YLRedirectConfig.Builder.suspendRedirect between resumptions: the
 * builder, the resumed result and a state label.
 */
package li.yapp.sdk.core.presentation.legacy;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

// Continuation used by YLRedirectConfig.Builder.suspendRedirect
public final class RedirectContinuation extends ContinuationImpl {

    public RedirectContinuation(YLRedirectConfig.Builder builder, Continuation continuation) {
        super(continuation);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument together with this object, so suspendRedirect can
        // read its saved label and result from it.
        return builder.suspendRedirect(null, this);
    }

    public final YLRedirectConfig.Builder builder;
    public YLRedirectConfig.Builder lastBuilder;
    public Object result;
    public int label;
}
