/*
 * Continuation frame for SearchBarHistoryLocalDataSource.find_gIAlu_s. On resume it stores the
 * incoming value in result and calls the method again, with null as the first argument and this
 * frame as the continuation; this class never assigns the keyword slot.
 */
package app.searchhistory;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;

public final class LocalDataSourceFindContinuation extends ContinuationImpl {
    public String keyword;
    public Object result;
    public final SearchBarHistoryLocalDataSource localDataSource;
    public int label;

    public LocalDataSourceFindContinuation(SearchBarHistoryLocalDataSource searchBarHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.localDataSource = searchBarHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object find = this.localDataSource.find_gIAlu_s(null, this);
        // Suspension markers pass through unchanged; any other value is wrapped in kotlin.Result.
        return find == CoroutineSingletons.COROUTINE_SUSPENDED ? find : new Result(find);
    }
}
