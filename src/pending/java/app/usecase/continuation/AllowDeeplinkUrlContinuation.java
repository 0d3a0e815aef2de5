/*
 * Holds the suspended state of AllowDeeplinkUseCase.isUrlInAllowList and re-invokes that method
 * with itself each time it is resumed.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;

// AllowDeeplinkUseCase#isUrlInAllowList
public final class AllowDeeplinkUrlContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AllowDeeplinkUseCase allowDeeplinkUseCase;

    /**
     * A string kept over a suspension; it stays null unless assigned outside this class.
     */
    public String url;

    public AllowDeeplinkUrlContinuation(AllowDeeplinkUseCase allowDeeplinkUseCase, Continuation continuation) {
        super(continuation);
        this.allowDeeplinkUseCase = allowDeeplinkUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The method's result is returned as is, so a suspension marker passes through to the
        // resuming caller.
        return allowDeeplinkUseCase.isUrlInAllowList(null, this);
    }
}
