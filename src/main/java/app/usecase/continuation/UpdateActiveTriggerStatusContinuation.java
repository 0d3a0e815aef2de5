/*
 * Stores the suspended state of ReviewUseCase.updateActiveTriggerStatus; resuming writes the
 * incoming value, sets the sign bit of label and re-invokes the method with this object.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#updateActiveTriggerStatus
public final class UpdateActiveTriggerStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    /**
     * Kept over a suspension; stays null until something outside this class assigns it.
     */
    public ReviewUseCase useCase;

    public UpdateActiveTriggerStatusContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The method's return, a value or the suspension marker, goes back unchanged to
        // ContinuationImpl.
        return reviewUseCase.updateActiveTriggerStatus(this);
    }
}
