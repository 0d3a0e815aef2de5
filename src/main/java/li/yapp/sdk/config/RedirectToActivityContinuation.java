/*
 * Carries the suspended state of YLRouter.Companion.redirectToActivity. invokeSuspend stores the
 * value it resumes with, flags label, and re-enters redirectToActivity with itself as the
 * continuation.
 */
package li.yapp.sdk.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.presentation.Router;

public final class RedirectToActivityContinuation extends ContinuationImpl {
    public Router savedRouter;
    public int label;
    public Object result;
    public final YLRouter.Companion routerCompanion;

    public RedirectToActivityContinuation(YLRouter.Companion routerCompanion, Continuation continuation) {
        super(continuation);
        this.routerCompanion = routerCompanion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set and the low bits stay, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.routerCompanion.redirectToActivity(null, null, false, null, this);
    }
}
