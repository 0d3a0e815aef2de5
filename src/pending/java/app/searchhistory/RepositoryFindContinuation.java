/*
 * Continuation frame for SearchBarHistoryRepository.find_gIAlu_s. On resume it stores the incoming
 * value and calls the method again, with a null first argument and this frame as the continuation.
 */
package app.searchhistory;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class RepositoryFindContinuation extends ContinuationImpl {
    public Object result;
    public final SearchBarHistoryRepository repository;
    public int label;

    public RepositoryFindContinuation(SearchBarHistoryRepository searchBarHistoryRepository, Continuation continuation) {
        super(continuation);
        this.repository = searchBarHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object find = this.repository.find_gIAlu_s(null, this);
        // Suspension markers pass through unchanged; any other value is wrapped in kotlin.Result.
        return find == CoroutineSingletons.COROUTINE_SUSPENDED ? find : new Result(find);
    }
}
