/*
 * Continuation object for ReviewRepository.updateSetting, with a public ReviewSetting field beside
 * the repository. Each resume stores the incoming value in input, flags state and calls
 * updateSetting again with this object.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.ReviewSetting;

public final class ReviewSettingUpdateContinuation extends ContinuationImpl {
    public final ReviewRepository repository;
    public int state;

    public Object input;
    public ReviewRepository savedRepository;
    public ReviewSetting setting;

    public ReviewSettingUpdateContinuation(ReviewRepository reviewRepository, Continuation continuation) {
        super(continuation);
        this.repository = reviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.state |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return tells ContinuationImpl to wait; any other value resumes the
        // caller.
        return this.repository.updateSetting(null, this);
    }
}
