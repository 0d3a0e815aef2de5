/*
 * Resumption point for FetchPageUseCase's suspending call: on resume it records the result, marks
 * itself as resuming by setting the label's sign bit, and calls the use case again with itself as
 * the continuation.
 */
package app.page.fetch;

import kotlin.Result;
import intrinsics.CoroutineSingletons;
import continuations.ContinuationImpl;
import coroutine.Continuation;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;

public final class FetchPageContinuation extends ContinuationImpl {
    public final FetchPageUseCase fetchPageUseCase;
    public int continuationLabel;
    public Object savedResult;
    public FetchPageUseCase savedUseCase;

    public FetchPageContinuation(FetchPageUseCase fetchPageUseCase, Continuation continuation) {
        super(continuation);
        this.fetchPageUseCase = fetchPageUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.continuationLabel |= Integer.MIN_VALUE;
        Object object = this.fetchPageUseCase.invoke_gIAlu_s(null, this);
        // The suspended marker is passed straight back so the caller keeps waiting; any other
        // value is wrapped in a Result before returning.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result(object);
    }
}
