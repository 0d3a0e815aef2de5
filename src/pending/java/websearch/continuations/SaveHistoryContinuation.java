/*
 * Resumption frame for WebSearchHistoryRepository.saveHistory_EhMQZRQ; invokeSuspend stores the
 * resume value, sets the sign bit of label and calls saveHistory_EhMQZRQ again with two nulls and
 * this frame.
 */
package websearch.continuations;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.websearch.data.repository.WebSearchHistoryRepository;

public final class SaveHistoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WebSearchHistoryRepository repository;

    public SaveHistoryContinuation(WebSearchHistoryRepository webSearchHistoryRepository, Continuation continuation) {
        super(continuation);
        this.repository = webSearchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object saveResult = this.repository.saveHistory_EhMQZRQ(null, null, this);
        // A completed save result comes back boxed in kotlin.Result; COROUTINE_SUSPENDED is
        // returned unchanged.
        return saveResult == CoroutineSingletons.COROUTINE_SUSPENDED ? saveResult : new Result(saveResult);
    }
}
