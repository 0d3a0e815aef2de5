/*
 * Holds the paused state of ReviewUseCase.handleTrigger, including slots for a use case and a
 * trigger, and re-enters handleTrigger with itself each time it is resumed.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#handleTrigger
public final class ReviewTriggerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    public ReviewUseCase useCase;
    /**
     * Stays null until set from outside this class, and is kept across a suspension.
     */
    public ReviewTrigger trigger;

    public ReviewTriggerContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the first argument and this object as the continuation.
        return reviewUseCase.handleTrigger(null, this);
    }
}
