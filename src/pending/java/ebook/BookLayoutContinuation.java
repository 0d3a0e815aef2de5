/*
 * Suspension state for YLBookRepository.fetchBookLayout_gIAlu_s. On resumption it records the
 * incoming value and calls that method again with a null argument and itself. The layout outcome
 * is wrapped in a Result unless the call suspended again.
 */
package ebook;

import intrinsics.CoroutineSingletons;

import base.Result;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;

public final class BookLayoutContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final YLBookRepository this$0;

    public BookLayoutContinuation(YLBookRepository yLBookRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = yLBookRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        Object bookLayout = this.this$0.fetchBookLayout_gIAlu_s(null, this);
        // When the call suspends again, the marker is returned unwrapped so the suspension
        // propagates to the caller.
        return bookLayout == CoroutineSingletons.COROUTINE_SUSPENDED ? bookLayout : new Result(bookLayout);
    }
}
