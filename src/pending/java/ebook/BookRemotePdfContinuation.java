/*
 * Resumes BookRemotePdfRepository.getCacheFile. On resumption it stores the incoming value and
 * calls getCacheFile with a null argument and itself. Whatever that call returns, including the
 * suspension marker, is returned unchanged.
 */
package ebook;

import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

public final class BookRemotePdfContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookRemotePdfRepository this$0;

    public BookRemotePdfContinuation(BookRemotePdfRepository bookRemotePdfRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bookRemotePdfRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCacheFile(null, this);
    }
}
