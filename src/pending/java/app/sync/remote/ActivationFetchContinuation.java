/*
 * Holds the state of a suspended fetchNewData_IoAF18A call on an activation data source. On resume
 * it stores the value it was resumed with and sets the top bit of its label. It then calls the
 * fetch again, passing itself as the continuation. The suspension marker is passed straight back,
 * and any other outcome is wrapped in a Result.
 */
package app.sync.remote;

import Ja.Result;

import Na.Continuation;

import Oa.CoroutineSingletons;

import Pa.ContinuationImpl;

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;

public final class ActivationFetchContinuation extends ContinuationImpl {
    public Object activationResult;
    public ActivationRemoteDataSource activationCallerRef;
    public ActivationRemoteDataSource activationSourceRef;
    public int activationLabel;
    public final ActivationRemoteDataSource activationSource;

    public ActivationFetchContinuation(ActivationRemoteDataSource activationRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.activationSource = activationRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.activationResult = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of the label
        // as they were.
        this.activationLabel |= Integer.MIN_VALUE;
        Object fetchNewData_IoAF18A = this.activationSource.fetchNewData_IoAF18A(this);
        if (fetchNewData_IoAF18A == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return new Result(fetchNewData_IoAF18A);
    }
}
