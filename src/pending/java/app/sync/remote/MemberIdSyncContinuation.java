/*
 * Holds the state of a suspended syncMemberId_gIAlu_s call on a member-id sync data source. On
 * resume it stores the incoming value, sets the label's top bit, and calls the sync again with
 * null as its first argument and itself as the continuation. The suspension marker is passed
 * through, and any other result comes back wrapped in a Result.
 */
package app.sync.remote;

import Ja.Result;

import Na.Continuation;

import Oa.CoroutineSingletons;

import Pa.ContinuationImpl;

import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;

public final class MemberIdSyncContinuation extends ContinuationImpl {
    public Object syncResult;
    public int syncLabel;
    public final MemberIdSyncRemoteDataSource syncSource;

    public MemberIdSyncContinuation(MemberIdSyncRemoteDataSource memberIdSyncRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.syncSource = memberIdSyncRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.syncResult = obj;
        this.syncLabel |= Integer.MIN_VALUE;
        Object syncMemberId_gIAlu_s = this.syncSource.syncMemberId_gIAlu_s(null, this);
        if (syncMemberId_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return new Result(syncMemberId_gIAlu_s);
    }
}
