/*
 * Holds the suspended state of a call to Cacheable.suspendMap: a state-machine label, a saved
 * Cacheable and the latest resumption result. On resumption, invokeSuspend stores the result and
 * calls suspendMap again on the same source with a null first argument and this object as the
 * continuation.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.domain.util.Cacheable;

public final class CacheableMapContinuation extends ContinuationImpl {
    public int label;
    public Cacheable mapCacheable;
    public Object result;
    public final Cacheable source;

    public CacheableMapContinuation(Cacheable cacheable, Continuation continuation) {
        super(continuation);
        this.source = cacheable;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells suspendMap that it is being resumed with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.suspendMap(null, this);
    }
}
