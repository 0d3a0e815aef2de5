/*
 * Continuation object for ReviewRepository.requestingReviewTrigger. Besides state and input, its
 * public fields can hold an iterator, a trigger type, a cached value and a repository across a
 * suspension. On each resume invokeSuspend stores the value, flags state and calls the method
 * again with this object.
 */
package app.repository.continuation;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;

public final class RequestingReviewTriggerContinuation extends ContinuationImpl {
    public final ReviewRepository repository;
    public int state;

    public Object cachedValue;
    public Iterator iterator;
    public Object input;
    public ReviewRepository savedRepository;
    public ReviewTrigger.Type triggerType;

    public RequestingReviewTriggerContinuation(ReviewRepository reviewRepository, Continuation continuation) {
        super(continuation);
        this.repository = reviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.input = o;
        this.state |= Integer.MIN_VALUE;
        return this.repository.requestingReviewTrigger(this);
    }
}
