package app.ebook.reader;

import coroutine.Continuation;
import continuations.ContinuationImpl;

/**
 * Continuation that resumes emit after it suspends.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public final PageSyncCollector caller;
    public int continuationLabel;
    public Object savedResult;
    public PageSyncCollector savedCaller;

    public SuspendCallContinuation(PageSyncCollector pageSyncCollector, Continuation continuation) {
        super(continuation);
        this.caller = pageSyncCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Setting the sign bit tells emit it is resuming, not being called fresh, so it
        // reuses this continuation.
        this.continuationLabel |= Integer.MIN_VALUE;
        // The null argument is ignored on resume; state comes from the continuation.
        return this.caller.emit(null, this);
    }
}
