/*
 * Continuation frame for SearchBarHistoryLocalDataSource.save_0E7RQCE, with key, value and
 * intermediateResult slots that this class never assigns. On resume it records the incoming value
 * in result and calls save again, with two null arguments and this frame as the continuation.
 */
package app.searchhistory;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;

public final class LocalDataSourceSaveContinuation extends ContinuationImpl {
    public Object intermediateResult;
    public String key;
    public Object result;
    public final SearchBarHistoryLocalDataSource localDataSource;
    public int label;
    public String value;

    public LocalDataSourceSaveContinuation(SearchBarHistoryLocalDataSource searchBarHistoryLocalDataSource, Continuation continuation) {
        super(continuation);
        this.localDataSource = searchBarHistoryLocalDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        Object save = this.localDataSource.save_0E7RQCE(null, null, this);
        // A suspension marker is returned as is; anything else is wrapped in kotlin.Result before
        // returning.
        return save == CoroutineSingletons.COROUTINE_SUSPENDED ? save : new Result(save);
    }
}
