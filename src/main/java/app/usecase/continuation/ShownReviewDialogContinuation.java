/*
 * Holds the paused state of ReviewUseCase.shownReviewDialog and re-enters that method with itself
 * on resumption.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#shownReviewDialog
public final class ShownReviewDialogContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public ReviewUseCase useCase;

    public ShownReviewDialogContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The value delivered on resumption sits in the public result field, where the re-entered
        // method can reach it through this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return reviewUseCase.shownReviewDialog(null, this);
    }
}
