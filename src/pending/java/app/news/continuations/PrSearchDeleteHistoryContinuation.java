/*
 * Resumes YLPrSearchUseCase.deleteHistory_0E7RQCE. It records the resumed value, marks label's
 * sign bit, and calls deleteHistory_0E7RQCE again with null arguments and itself.
 */
package app.news.continuations;

import Ja.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

public final class PrSearchDeleteHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLPrSearchUseCase this$0;

    public PrSearchDeleteHistoryContinuation(YLPrSearchUseCase yLPrSearchUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLPrSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps label's low bits, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.deleteHistory_0E7RQCE(null, null, this);
        // The suspension marker passes through bare, while any finished outcome is wrapped in a
        // new Ja.m_2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new m_2(outcome);
    }
}
