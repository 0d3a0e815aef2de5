/*
 * Continuation object for MemberIdSyncRepository.updateMemberId; each resume saves the incoming
 * value in input and re-enters the method with this object.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.MemberIdSyncRepository;

public final class MemberIdUpdateContinuation extends ContinuationImpl {
    public final MemberIdSyncRepository repository;
    public int state;

    public MemberIdSyncRepository savedRepository;
    public Object input;

    public MemberIdUpdateContinuation(MemberIdSyncRepository memberIdSyncRepository, Continuation continuation) {
        super(continuation);
        this.repository = memberIdSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Only the sign bit changes, so the low bits of state survive the flag; 2 becomes
        // -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.repository.updateMemberId(this);
    }
}
