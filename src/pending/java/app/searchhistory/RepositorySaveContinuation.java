/*
 * Continuation frame for SearchBarHistoryRepository.save_0E7RQCE. On resume it stores the incoming
 * value and calls save again, with two null arguments and this frame as the continuation.
 */
package app.searchhistory;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class RepositorySaveContinuation extends ContinuationImpl {
    public Object result;
    public final SearchBarHistoryRepository repository;
    public int label;

    public RepositorySaveContinuation(SearchBarHistoryRepository searchBarHistoryRepository, Continuation continuation) {
        super(continuation);
        this.repository = searchBarHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object save = this.repository.save_0E7RQCE(null, null, this);
        // A suspension marker is returned as is; anything else is wrapped in kotlin.Result.
        return save == CoroutineSingletons.COROUTINE_SUSPENDED ? save : new Result(save);
    }
}
