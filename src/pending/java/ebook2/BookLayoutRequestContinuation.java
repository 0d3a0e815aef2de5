/*
 * Keeps the suspended state of BookRemoteDataSource.fetchBookLayout: the data source, the last
 * resumed result and a state label. When resumed, it calls fetchBookLayout again with itself as
 * the continuation.
 */
package ebook2;

import coroutine.Continuation;

import suspending.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;

public final class BookLayoutRequestContinuation extends ContinuationImpl {
    /**
     * Final and set in the constructor, so every resume goes back into the same data source
     * instance.
     */
    public final BookRemoteDataSource dataSource;
    public Object result;

    public int label;

    public BookLayoutRequestContinuation(BookRemoteDataSource bookRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = bookRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchBookLayout(null, this);
    }
}
