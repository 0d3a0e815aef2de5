/*
 * Holds the state of ReviewUseCase.cmsReviewSetting_IoAF18A, reached through the static accessor
 * _access$cmsReviewSetting_IoAF18A; on resumption it re-enters that call and wraps a finished
 * value in kotlin.Result.
 */
package app.usecase.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

// ReviewUseCase#cmsReviewSetting_IoAF18A
public final class CmsReviewSettingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReviewUseCase reviewUseCase;

    public CmsReviewSettingContinuation(ReviewUseCase reviewUseCase, Continuation continuation) {
        super(continuation);
        this.reviewUseCase = reviewUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The accessor takes the use case as its first argument and this object as the
        // continuation.
        Object cmsReviewSetting = ReviewUseCase._access$cmsReviewSetting_IoAF18A(reviewUseCase, this);
        // COROUTINE_SUSPENDED is compared by identity and returned unchanged, so the caller keeps
        // waiting.
        if (cmsReviewSetting == CoroutineSingletons.COROUTINE_SUSPENDED) return cmsReviewSetting;
        return new Result(cmsReviewSetting);
    }
}
