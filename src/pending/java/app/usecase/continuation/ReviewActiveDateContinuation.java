/*
 * Keeps the suspended state of ReviewUseCase.checkActiveDate, with slots for an active trigger, a
 * date and a calendar, and calls checkActiveDate again with itself on resumption.
 */
package app.usecase.continuation;

import java.util.Calendar;
import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#checkActiveDate
public final class ReviewActiveDateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    public ReviewUseCase useCase;
    /**
     * These slots begin as null and are never assigned here; they can hold values across a
     * suspension.
     */
    public ReviewTrigger.Active activeTrigger;
    public Date date;
    public Calendar calendar;

    public ReviewActiveDateContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set while the step stays in the low bits, so a label of 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return reviewUseCase.checkActiveDate(null, this);
    }
}
