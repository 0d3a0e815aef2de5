/*
 * Continuation object for ReviewRepository.updateTrigger, holding a ReviewTrigger and a repository
 * in public fields. invokeSuspend puts the resumed value in input, sets the sign bit of state and
 * re-enters updateTrigger with itself.
 */
package app.repository.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;

public final class ReviewTriggerUpdateContinuation extends ContinuationImpl {
    public final ReviewRepository repository;
    public int state;

    public Object input;
    public ReviewRepository savedRepository;
    public ReviewTrigger trigger;

    public ReviewTriggerUpdateContinuation(ReviewRepository reviewRepository, Continuation continuation) {
        super(continuation);
        this.repository = reviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        // For example, a state of 1 becomes -2147483647, and the low bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.repository.updateTrigger(null, this);
    }
}
