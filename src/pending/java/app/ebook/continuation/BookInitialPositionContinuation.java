/*
 * Resumes BookReaderUseCase.getInitialPosition: invokeSuspend saves the resumed value in result,
 * sets label's sign bit and calls getInitialPosition with itself, returning that value unwrapped.
 */
package app.ebook.continuation;

import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;

public final class BookInitialPositionContinuation extends coroutineimpl.ContinuationImpl {
    public Long position;
    public final BookReaderUseCase readerUseCase;
    public int label;
    public Object result;

    public BookInitialPositionContinuation(BookReaderUseCase bookReaderUseCase, coroutine.Continuation continuation) {
        super(continuation);
        this.readerUseCase = bookReaderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return readerUseCase.getInitialPosition(null, this);
    }
}
