/*
 * Continuation object for DeeplinkAllowListRepository.isDeepLinkAllowListEnabled: it stores the
 * resumed value in result, sets the sign bit of state and calls the method again with itself, so
 * the method continues on this object rather than on a new one.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;

public final class DeeplinkAllowListEnabledContinuation extends ContinuationImpl {
    public final DeeplinkAllowListRepository repository;
    public int state;

    public Object result;

    public DeeplinkAllowListEnabledContinuation(DeeplinkAllowListRepository deeplinkAllowListRepository, Continuation continuation) {
        super(continuation);
        this.repository = deeplinkAllowListRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return this.repository.isDeepLinkAllowListEnabled(this);
    }
}
