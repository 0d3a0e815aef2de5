/*
 * Holds the suspended state of BillingUseCase.restore_Bbl08dE; resuming re-invokes that method
 * with this object and boxes a completed result into kotlin.Result.
 */
package app.usecase.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;

// BillingUseCase#restore_Bbl08dE
public final class RestoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingUseCase billingUseCase;

    public RestoreContinuation(BillingUseCase billingUseCase, Continuation continuation) {
        super(continuation);
        this.billingUseCase = billingUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The single null argument is followed by this continuation.
        Object buy_bg4dOn8 = billingUseCase.restore_Bbl08dE(null, this);
        // Only the suspension marker skips the wrapping; any other value, including null, becomes
        // a Result.
        if (buy_bg4dOn8 == CoroutineSingletons.COROUTINE_SUSPENDED) return buy_bg4dOn8;
        return new Result(buy_bg4dOn8);
    }
}
