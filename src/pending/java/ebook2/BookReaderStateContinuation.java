/*
 * Keeps the suspended state of BookReaderDataStoreDataSource.localState: the data source, the last
 * resumed result and a state label. When resumed, it calls localState again with itself as the
 * continuation.
 */
package ebook2;

import coroutine.Continuation;

import suspending.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource;

public final class BookReaderStateContinuation extends ContinuationImpl {
    /**
     * Final and set in the constructor, so every resume goes back into the same data store source
     * instance.
     */
    public final BookReaderDataStoreDataSource dataSource;
    public Object result;

    public int label;

    public BookReaderStateContinuation(BookReaderDataStoreDataSource bookReaderDataStoreDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = bookReaderDataStoreDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.localState(null, this);
    }
}
