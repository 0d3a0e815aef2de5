/*
 * Carries the suspended state of YLRouter.Companion.redirectToUrl. invokeSuspend saves the value
 * it resumes with, flags label, and re-enters redirectToUrl with itself as the continuation.
 */
package li.yapp.sdk.config;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;

public final class RedirectToUrlContinuation extends ContinuationImpl {
    public Router L$0;
    public int label;
    public Object result;
    /**
     * The companion whose redirectToUrl is called again on resumption.
     */
    public final YLRouter.Companion this$0;

    public RedirectToUrlContinuation(YLRouter.Companion companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes and the low bits stay, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.redirectToUrl((Activity) null, (YLRedirectConfig) null, (String) null, (Continuation) this);
    }
}
