/*
 * Holds the suspended state of BillingUseCase.buy_bg4dOn8; on resumption it calls that method
 * again and wraps any finished result in kotlin.Result.
 */
package app.usecase.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

// BillingUseCase#buy_bg4dOn8
public final class BuyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingUseCase billingUseCase;

    public BuyContinuation(BillingUseCase billingUseCase, Continuation continuation) {
        super(continuation);
        this.billingUseCase = billingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object buy_bg4dOn8 = billingUseCase.buy_bg4dOn8(null, null, this);
        // The suspension marker must go back unwrapped, or ContinuationImpl would treat the
        // coroutine as finished instead of still waiting.
        if (buy_bg4dOn8 == CoroutineSingletons.COROUTINE_SUSPENDED) return buy_bg4dOn8;
        // A completed raw value, null included, is boxed into a Result before it is returned.
        return new Result(buy_bg4dOn8);
    }
}
