package app.news.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

/**
 * Continuation for saveHistory. The result is returned unwrapped, with no Result box as used for the
 * other calls.
 */
public final class PrSearchSaveHistoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLPrSearchUseCase useCase;

    public PrSearchSaveHistoryContinuation(YLPrSearchUseCase yLPrSearchUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = yLPrSearchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so saveHistory ignores the null arguments and
        // reads this frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.saveHistory(null, null, null, null, this);
    }
}
