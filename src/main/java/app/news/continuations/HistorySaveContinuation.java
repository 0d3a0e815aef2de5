/*
 * Resumes YLPrDetailUseCase.historySave. invokeSuspend keeps the resumed value in result, sets
 * label's sign bit, and calls historySave again with null arguments and itself. Whatever that call
 * returns is passed back unchanged.
 */
package app.news.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase;

public final class HistorySaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final YLPrDetailUseCase useCase;

    public HistorySaveContinuation(YLPrDetailUseCase yLPrDetailUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = yLPrDetailUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.historySave(null, null, this);
    }
}
