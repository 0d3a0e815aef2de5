/*
 * Resumes BookReaderUseCase.requestBookPages: invokeSuspend saves the resumed value in result,
 * sets label's sign bit and calls requestBookPages with itself, returning that value unwrapped.
 */
package app.ebook.continuation;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData;
import li.yapp.sdk.features.ebook.domain.entity.YLBookData;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;

public final class RequestBookPagesContinuation extends coroutineimpl.ContinuationImpl {
    public Cacheable cacheable;
    public YLBookData bookData;
    public BookPdfPageMetaData pageMetaData;
    public BookReaderUseCase readerUseCase;
    public Object result;
    /**
     * This final field, set once by the constructor, is the instance invokeSuspend calls;
     * readerUseCase is a separate, mutable field.
     */
    public final BookReaderUseCase useCase;
    public int label;
    public RequestBookPagesContinuation(BookReaderUseCase bookReaderUseCase, coroutine.Continuation continuation) {
        super(continuation);
        this.useCase = bookReaderUseCase;
    }

    @Override // coroutineimpl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.requestBookPages(null, this);
    }
}
