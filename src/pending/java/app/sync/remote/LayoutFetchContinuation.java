/*
 * Holds the state of a suspended fetchNewData_IoAF18A call on a layout data source. On resume it
 * stores the incoming value and sets the label's top bit. It then calls the fetch again with
 * itself as the continuation. The suspension marker is returned unchanged, and any other result is
 * wrapped in a Result.
 */
package app.sync.remote;

import Ja.Result;

import Na.Continuation;

import Oa.CoroutineSingletons;

import Pa.ContinuationImpl;

import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;

public final class LayoutFetchContinuation extends ContinuationImpl {
    public Object layoutResult;
    public Object layoutCallerRef;
    public LayoutRemoteDataSource layoutSourceRef;
    public int layoutLabel;
    public final LayoutRemoteDataSource layoutSource;

    public LayoutFetchContinuation(LayoutRemoteDataSource layoutRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.layoutSource = layoutRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.layoutResult = obj;
        // Only the sign bit is set here; the lower bits of layoutLabel stay as they were.
        this.layoutLabel |= Integer.MIN_VALUE;
        Object fetchNewData_IoAF18A = this.layoutSource.fetchNewData_IoAF18A(this);
        if (fetchNewData_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return new Result(fetchNewData_IoAF18A);
    }
}
