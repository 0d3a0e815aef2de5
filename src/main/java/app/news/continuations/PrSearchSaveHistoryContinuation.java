package app.news.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

/**
 * Continuation for saveHistory. The result is returned unwrapped, with no m_2 box as used for the
 * other calls.
 */
public final class PrSearchSaveHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLPrSearchUseCase this$0;

    public PrSearchSaveHistoryContinuation(YLPrSearchUseCase yLPrSearchUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = yLPrSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so saveHistory ignores the null arguments and
        // reads this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveHistory(null, null, null, null, this);
    }
}
