/*
 * Continuation frame for SearchBarHistoryRepository.deleteAll_IoAF18A. Each resume stores the
 * incoming value in result and calls the repository method again, passing this same frame as its
 * continuation.
 */
package app.searchhistory;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;

public final class RepositoryDeleteAllContinuation extends ContinuationImpl {
    public Object result;
    public final SearchBarHistoryRepository repository;
    public int label;

    public RepositoryDeleteAllContinuation(SearchBarHistoryRepository searchBarHistoryRepository, Continuation continuation) {
        super(continuation);
        this.repository = searchBarHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object deleteAll_empty = this.repository.deleteAll_IoAF18A(this);
        // A suspension marker goes back unchanged, so the resumer suspends too; any other value is
        // wrapped in kotlin.Result.
        return deleteAll_empty == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteAll_empty : new Result(deleteAll_empty);
    }
}
