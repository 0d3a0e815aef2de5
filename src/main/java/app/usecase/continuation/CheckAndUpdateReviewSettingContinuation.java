/*
 * Keeps the suspended state of ReviewUseCase.checkAndUpdateSetting; on resumption it stores the
 * incoming value and calls that method again with itself, so the method can continue from the step
 * held in label.
 */
package app.usecase.continuation;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.entity.ReviewDialogType;
import li.yapp.sdk.core.domain.entity.ReviewSetting;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#checkAndUpdateSetting
public final class CheckAndUpdateReviewSettingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    /**
     * These slots are kept across a suspension; this class declares them but never reads or writes
     * them.
     */
    public ReviewUseCase useCase;
    public ReviewDialogType dialogType;
    public ReviewSetting setting;
    public List list;

    public CheckAndUpdateReviewSettingContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the step in the low bits,
        // so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return reviewUseCase.checkAndUpdateSetting(this);
    }
}
