/*
 * Resume state for the suspending YLBioUseCase.historySave call: on resume it stores the incoming
 * value, sets label's sign bit and re-enters historySave with itself, passing back whatever that
 * call returns unchanged.
 */
package bio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.YLBioUseCase;

public final class HistorySaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLBioUseCase useCase;

    public HistorySaveContinuation(YLBioUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.historySave(null, null, this);
    }
}
