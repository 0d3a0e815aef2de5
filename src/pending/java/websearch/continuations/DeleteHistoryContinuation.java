/*
 * Resumption frame for WebSearchHistoryRepository.deleteHistory_EhMQZRQ: keeps the resume value in
 * result, flags label and re-enters deleteHistory_EhMQZRQ with two null arguments and itself.
 */
package websearch.continuations;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository;

public final class DeleteHistoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WebSearchHistoryRepository repository;

    public DeleteHistoryContinuation(WebSearchHistoryRepository webSearchHistoryRepository, Continuation continuation) {
        super(continuation);
        this.repository = webSearchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object deleteResult = this.repository.deleteHistory_EhMQZRQ(null, null, this);
        // Boxes only a completed value in kotlin.Result; the suspension marker goes back as is, so
        // the caller suspends too.
        return deleteResult == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteResult : new Result(deleteResult);
    }
}
