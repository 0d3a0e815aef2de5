/*
 * Holds state for ReviewUseCase.checkTriggerType between suspensions; on resumption it records the
 * value and calls checkTriggerType again with itself.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#checkTriggerType
public final class ReviewTriggerTypeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    /**
     * A trigger type kept over a suspension; this class never assigns it.
     */
    public ReviewTrigger.Type triggerType;

    public ReviewTriggerTypeContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Turns on the sign bit without touching the step, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return reviewUseCase.checkTriggerType(null, this);
    }
}
