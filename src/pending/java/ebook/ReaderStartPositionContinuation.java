/*
 * Resumes BookReaderLocalStateRepository.getStartPosition. On resumption it records the incoming
 * value and calls getStartPosition with a null argument and itself as the continuation. That
 * call's value is returned unchanged, whether it is the start position or the suspension marker.
 */
package ebook;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository;

public final class ReaderStartPositionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookReaderLocalStateRepository this$0;

    public ReaderStartPositionContinuation(BookReaderLocalStateRepository bookReaderLocalStateRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bookReaderLocalStateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getStartPosition(null, this);
    }
}
