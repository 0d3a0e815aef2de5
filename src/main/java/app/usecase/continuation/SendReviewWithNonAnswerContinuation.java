/*
 * Holds the suspension state of ReviewUseCase.sendReviewWithNonAnswer; invokeSuspend records the
 * resumed value, flags label and calls the method again with this object.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#sendReviewWithNonAnswer
public final class SendReviewWithNonAnswerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    /**
     * This use-case slot is kept across a suspension; it starts as null and this class never
     * assigns it.
     */
    public ReviewUseCase useCase;

    public SendReviewWithNonAnswerContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the first argument, and this object is passed as the continuation.
        return reviewUseCase.sendReviewWithNonAnswer(null, this);
    }
}
