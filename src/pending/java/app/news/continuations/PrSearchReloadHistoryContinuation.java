/*
 * Resumes YLPrSearchUseCase.reloadHistory_0E7RQCE. invokeSuspend stores the resumed value, sets
 * the sign bit of label, and calls reloadHistory_0E7RQCE again, passing null for both leading
 * arguments and itself as the continuation.
 */
package app.news.continuations;

import Ja.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

public final class PrSearchReloadHistoryContinuation extends ContinuationImpl {
    /**
     * L$0 is never assigned in this class; it starts null and, being public, holds only what other
     * code puts there.
     */
    public YLPrSearchCell.Callback L$0;
    public Object result;
    public int label;
    public final YLPrSearchUseCase this$0;

    public PrSearchReloadHistoryContinuation(YLPrSearchUseCase yLPrSearchUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLPrSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.reloadHistory_0E7RQCE(null, null, this);
        // When the call suspends, its marker goes back unchanged; any other outcome is wrapped in
        // a new Ja.m_2 first.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new m_2(outcome);
    }
}
