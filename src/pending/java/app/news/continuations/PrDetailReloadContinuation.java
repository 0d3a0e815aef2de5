/*
 * Resumes YLPrDetailUseCase.reloadData_0E7RQCE. It stores the resumed value, sets label's sign
 * bit, and calls reloadData_0E7RQCE again with null arguments and itself. A finished outcome comes
 * back wrapped in Ja.m_2; a suspension marker comes back bare.
 */
package app.news.continuations;

import Ja.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.telretor.data.YLBioCallback;
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase;

public final class PrDetailReloadContinuation extends ContinuationImpl {
    /**
     * This class never writes L$0 or L$1. They start null and, being public and non-final, keep
     * whatever other code stores in them.
     */
    public YLPrDetailUseCase L$0;
    public YLBioCallback L$1;
    public Object result;
    public int label;
    public final YLPrDetailUseCase this$0;

    public PrDetailReloadContinuation(YLPrDetailUseCase yLPrDetailUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLPrDetailUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.reloadData_0E7RQCE(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new m_2(outcome);
    }
}
