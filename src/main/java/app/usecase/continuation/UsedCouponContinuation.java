/*
 * Holds the suspended state of ReviewUseCase.usedCoupon; invokeSuspend records the value it
 * receives and calls usedCoupon again with this object.
 */
package app.usecase.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#usedCoupon
public final class UsedCouponContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    /**
     * This slot holds the use case across a suspension; this class never writes it.
     */
    public ReviewUseCase useCase;

    public UsedCouponContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the low bits of label and sets the sign bit, so 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return reviewUseCase.usedCoupon(this);
    }
}
