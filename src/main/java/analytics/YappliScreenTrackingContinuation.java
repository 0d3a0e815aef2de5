/*
 * Kotlin coroutine continuation for YappliDataHubProxy.sendScreenTracking. On resume it records
 * the delivered result and calls that method again with itself as the continuation.
 */
package analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.analytics.YappliDataHubProxy;

public final class YappliScreenTrackingContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public YappliDataHubProxy savedProxy;

    public String savedName;

    public String savedScreenNameId;

    public final YappliDataHubProxy proxy;

    public YappliScreenTrackingContinuation(YappliDataHubProxy yappliDataHubProxy, Continuation continuation) {
        super(continuation);
        this.proxy = yappliDataHubProxy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the low bits of label keep the value they already held.
        this.label |= Integer.MIN_VALUE;
        return this.proxy.sendScreenTracking(null, null, this);
    }
}
