/*
 * Kotlin coroutine continuation for YappliDataHubProxy.sendTracking. On resume it saves the
 * delivered value and calls sendTracking again with itself. savedValue is an extra public slot
 * next to result and label.
 */
package analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.analytics.YappliDataHubProxy;

public final class DataHubSendTrackingContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final YappliDataHubProxy proxy;

    public Object savedValue;

    public DataHubSendTrackingContinuation(YappliDataHubProxy yappliDataHubProxy, Continuation continuation) {
        super(continuation);
        this.proxy = yappliDataHubProxy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.proxy.sendTracking(null, this);
    }
}
