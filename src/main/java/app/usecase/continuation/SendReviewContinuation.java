/*
 * Holds the state of ReviewUseCase.sendReview; each resumption stores the result and calls
 * sendReview again, passing this object as its continuation.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#sendReview
public final class SendReviewContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    public ReviewUseCase useCase;
    /**
     * The rating is kept for after resumption; this class sets it nowhere, so it stays 0 unless
     * assigned from outside.
     */
    public int rating;

    public SendReviewContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The leading arguments are 0 and null, and this object is passed as the continuation.
        return reviewUseCase.sendReview(0, null, this);
    }
}
