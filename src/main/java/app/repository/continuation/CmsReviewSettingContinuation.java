/*
 * Resume point for ReviewRepository.cmsReviewSetting: the value a suspension completes with lands
 * in input, and the method runs again with this object, whose state and fields persist from one
 * run to the next.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.ReviewRepository;

public final class CmsReviewSettingContinuation extends ContinuationImpl {
    public final ReviewRepository repository;
    public int state;

    public Object input;
    public ReviewRepository savedRepository;

    public CmsReviewSettingContinuation(ReviewRepository reviewRepository, Continuation continuation) {
        super(continuation);
        this.repository = reviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.state |= Integer.MIN_VALUE;
        // Whatever cmsReviewSetting returns, including the COROUTINE_SUSPENDED marker, goes back
        // unchanged to ContinuationImpl, which stops on the marker and otherwise resumes the
        // caller.
        return this.repository.cmsReviewSetting(this);
    }
}
