/*
 * Carries PermissionRepository.displayedAtIntroPermissions across suspensions: the resumed value
 * goes into result, the sign bit of state is set, and the method is called again with this object
 * as its continuation.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.PermissionRepository;

public final class IntroPermissionsContinuation extends ContinuationImpl {
    public final PermissionRepository repository;
    public int state;

    public Object result;

    public IntroPermissionsContinuation(PermissionRepository permissionRepository, Continuation continuation) {
        super(continuation);
        this.repository = permissionRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return this.repository.displayedAtIntroPermissions(this);
    }
}
