/*
 * Holds the suspended state of BillingUseCase.subscribe_bg4dOn8; each resumption re-invokes that
 * method with this object and wraps a completed value in kotlin.Result.
 */
package app.usecase.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

// BillingUseCase#subscribe_bg4dOn8
public final class SubscribeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingUseCase billingUseCase;

    public SubscribeContinuation(BillingUseCase billingUseCase, Continuation continuation) {
        super(continuation);
        this.billingUseCase = billingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, and this object is passed as the continuation.
        Object buy_bg4dOn8 = billingUseCase.subscribe_bg4dOn8(null, null, this);
        // A suspension marker is returned as is, so the caller stays suspended; any other value is
        // wrapped on the next line.
        if (buy_bg4dOn8 == CoroutineSingletons.COROUTINE_SUSPENDED) return buy_bg4dOn8;
        return new Result(buy_bg4dOn8);
    }
}
