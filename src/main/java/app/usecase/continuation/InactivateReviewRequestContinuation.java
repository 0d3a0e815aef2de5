/*
 * Carries the suspended state of ReviewUseCase.inactivateReviewRequestFlag and re-enters that
 * method with itself when resumed.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#inactivateReviewRequestFlag
public final class InactivateReviewRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    public InactivateReviewRequestContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        // ContinuationImpl resumes the parent continuation passed here once the re-entered method
        // completes without suspending.
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Forces the sign bit on while the low bits keep the step number, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return reviewUseCase.inactivateReviewRequestFlag(this);
    }
}
