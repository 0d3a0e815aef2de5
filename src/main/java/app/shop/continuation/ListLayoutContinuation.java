/*
 * Continuation state for a suspending requestListLayout call on YLShopRemoteDataSource: it keeps
 * the step label and the value it was resumed with, and resuming re-enters that call with itself.
 */
package app.shop.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;

public final class ListLayoutContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLShopRemoteDataSource source;

    public ListLayoutContinuation(YLShopRemoteDataSource yLShopRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.source = yLShopRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low bits of label that
        // record the step.
        this.label |= Integer.MIN_VALUE;
        return this.source.requestListLayout(null, null, this);
    }
}
