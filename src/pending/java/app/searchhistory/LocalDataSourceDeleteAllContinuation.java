/*
 * Continuation frame for SearchBarHistoryLocalDataSource.deleteAll_IoAF18A. The method receives
 * this frame as its continuation, and each resume runs invokeSuspend, which stores the incoming
 * value and calls the method again with the same frame.
 */
package app.searchhistory;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;

public final class LocalDataSourceDeleteAllContinuation extends ContinuationImpl {
    public Object result;
    public final SearchBarHistoryLocalDataSource localDataSource;
    public int label;

    public LocalDataSourceDeleteAllContinuation(SearchBarHistoryLocalDataSource searchBarHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.localDataSource = searchBarHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object deleteAll_empty = this.localDataSource.deleteAll_IoAF18A(this);
        // A suspension marker goes back unchanged, so the resumer suspends as well; any other
        // value is wrapped in kotlin.Result.
        return deleteAll_empty == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteAll_empty : new Result(deleteAll_empty);
    }
}
