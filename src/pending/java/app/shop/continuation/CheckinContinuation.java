/*
 * Continuation that keeps the step label and resumed value for a suspending checkin_BWLJW6A call
 * on CheckinRepository, and on resumption calls that method again with itself.
 */
package app.shop.continuation;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.shop.data.CheckinRepository;

public final class CheckinContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CheckinRepository repository;
    public CheckinRepository repositoryResult;

    public CheckinContinuation(CheckinRepository checkinRepository, Continuation continuation) {
        super(continuation);
        this.repository = checkinRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objCheckin = this.repository.checkin_BWLJW6A(null, null, null, this);
        // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any other value
        // means the call finished, and it is wrapped in kotlin.Result.
        if (objCheckin == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCheckin;
        }
        return new Result(objCheckin);
    }
}
