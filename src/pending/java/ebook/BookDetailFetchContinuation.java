/*
 * Suspension state for BookDetailRepository.fetchBookDetailJSON_0E7RQCE. When resumed, it stores
 * the incoming value and calls that method again with null arguments and itself as the
 * continuation. Any return other than the suspension marker is wrapped in a Result.
 */
package ebook;

import base.Result;

import intrinsics.CoroutineSingletons;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;

public final class BookDetailFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookDetailRepository this$0;

    public BookDetailFetchContinuation(BookDetailRepository bookDetailRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bookDetailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        Object bookDetail = this.this$0.fetchBookDetailJSON_0E7RQCE(null, null, this);
        // The COROUTINE_SUSPENDED marker is passed through unwrapped, so the caller can tell a
        // suspension apart from a finished value.
        return bookDetail == CoroutineSingletons.COROUTINE_SUSPENDED ? bookDetail : new Result(bookDetail);
    }
}
