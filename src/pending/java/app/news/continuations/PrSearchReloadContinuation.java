/*
 * Resumes YLPrSearchUseCase.reloadData_0E7RQCE. invokeSuspend records the resumed value in result,
 * sets label's sign bit, and calls reloadData_0E7RQCE again with null arguments and itself.
 */
package app.news.continuations;

import Ja.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

public final class PrSearchReloadContinuation extends ContinuationImpl {
    /**
     * Nothing in this class sets L$0; it starts null and is public, so only outside code can fill
     * it.
     */
    public YLPrSearchCell.Callback L$0;
    public Object result;
    public int label;
    public final YLPrSearchUseCase this$0;

    public PrSearchReloadContinuation(YLPrSearchUseCase yLPrSearchUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLPrSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.reloadData_0E7RQCE(null, null, this);
        // A finished outcome is boxed in a new Ja.m_2; the suspension marker is returned unboxed
        // so the caller suspends.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new m_2(outcome);
    }
}
