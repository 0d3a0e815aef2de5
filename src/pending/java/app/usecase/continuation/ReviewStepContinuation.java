/*
 * Holds the suspended state of ReviewUseCase.runReviewStep; invokeSuspend saves the delivered
 * value and calls runReviewStep again with this object.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#runReviewStep
public final class ReviewStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    public ReviewStepContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        // Fixed at construction, so every resumption goes back to this same use case.
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the result or the suspension marker returns unchanged.
        return reviewUseCase.runReviewStep(null, this);
    }
}
