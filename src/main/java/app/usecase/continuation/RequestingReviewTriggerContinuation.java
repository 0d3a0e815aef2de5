/*
 * Saves the state of ReviewUseCase.requestingReviewTrigger between suspensions; resuming it
 * records the delivered value and re-runs that method with this object.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#requestingReviewTrigger
public final class RequestingReviewTriggerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    /**
     * These hold a value and a trigger over a suspension; nothing in this class touches them.
     */
    public Object value;
    public ReviewTrigger trigger;

    public RequestingReviewTriggerContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever the method returns, including the suspension marker, goes straight back to the
        // resuming caller.
        return reviewUseCase.requestingReviewTrigger(this);
    }
}
