/*
 * Resumes BookRemotePdfRepository.cachePdf. On resumption it records the incoming value and calls
 * cachePdf with a null argument and itself as the continuation. A MalformedURLException thrown by
 * that call propagates out of invokeSuspend.
 */
package ebook;

import java.net.MalformedURLException;

import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

public final class BookPdfCacheContinuation extends ContinuationImpl {
    public BookRemotePdfRepository L$0;
    public String L$1;
    public int label;
    public Object result;
    public final BookRemotePdfRepository this$0;

    public BookPdfCacheContinuation(BookRemotePdfRepository bookRemotePdfRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bookRemotePdfRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws MalformedURLException {
        this.result = obj;
        // Flags this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // The return value, suspension marker included, goes back unchanged and is not wrapped in
        // a Result.
        return this.this$0.cachePdf(null, this);
    }
}
