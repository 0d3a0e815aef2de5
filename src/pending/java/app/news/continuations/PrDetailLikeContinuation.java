/*
 * Resumes YLPrDetailUseCase.setLike_BWLJW6A. invokeSuspend stores the resumed value, sets label's
 * sign bit, and calls setLike_BWLJW6A again with null, null, false and itself.
 */
package app.news.continuations;

import Ja.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase;

public final class PrDetailLikeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLPrDetailUseCase this$0;

    public PrDetailLikeContinuation(YLPrDetailUseCase yLPrDetailUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLPrDetailUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.setLike_BWLJW6A(null, null, false, this);
        // A suspension marker is returned as is, so the caller suspends. Any other outcome is
        // wrapped in a new Ja.m_2.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new m_2(outcome);
    }
}
