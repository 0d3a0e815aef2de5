/*
 * Resumes BookReaderUseCase.savePosition: invokeSuspend saves the resumed value in result, sets
 * label's sign bit and calls savePosition with null, 0 and itself, returning that value unwrapped.
 */
package app.ebook.continuation;

import li.yapp.sdk.features.ebook.domain.entity.BookLocalState;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;

public final class SavePositionContinuation extends coroutineimpl.ContinuationImpl {
    public BookLocalState localState;
    public BookReaderUseCase readerUseCase;
    /**
     * The call goes to this final field, not to readerUseCase.
     */
    public final BookReaderUseCase useCase;
    public int label;
    public Object result;

    public SavePositionContinuation(BookReaderUseCase bookReaderUseCase, coroutine.Continuation continuation) {
        super(continuation);
        this.useCase = bookReaderUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return useCase.savePosition(null, 0, this);
    }
}
