/*
 * Continuation object for ReviewRepository.setting: invokeSuspend records the resumed value in
 * input, sets the sign bit of state and re-enters setting with itself, and setting's return value
 * goes straight back to ContinuationImpl.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.ReviewRepository;

public final class ReviewSettingContinuation extends ContinuationImpl {
    public final ReviewRepository repository;
    public int state;

    public Object input;
    public Object result;

    public ReviewSettingContinuation(ReviewRepository reviewRepository, Continuation continuation) {
        super(continuation);
        this.repository = reviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.state |= Integer.MIN_VALUE;
        return this.repository.setting(this);
    }
}
