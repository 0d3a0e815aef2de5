/*
 * Resume object for LegalUseCase.getLegalData: on resume, it stores the incoming value, sets
 * label's sign bit and calls getLegalData again with itself as the continuation.
 */
package legal2;

import coroutine.Continuation;

import kotlinbase.Result;

import coroutineimpl.ContinuationImpl;

import app.continuation2.CoroutineSingletons;

import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;

public final class GetLegalDataContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LegalUseCase useCase;

    public GetLegalDataContinuation(LegalUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object legalData = useCase.getLegalData_gIAlu_s(null, this);
        // A suspension marker comes back as is; any other value, null included, is wrapped in a
        // Result.
        return legalData == CoroutineSingletons.COROUTINE_SUSPENDED ? legalData : new Result(legalData);
    }
}
