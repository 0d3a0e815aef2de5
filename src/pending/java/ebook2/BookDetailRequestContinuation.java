/*
 * Keeps the suspended state of BookDetailRemoteDataSource.fetchBookDetailJSON: the data source,
 * the last resumed result and a state label. When resumed, it calls fetchBookDetailJSON again with
 * itself as the continuation.
 */
package ebook2;

import coroutine.Continuation;

import suspending.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;

public final class BookDetailRequestContinuation extends ContinuationImpl {
    /**
     * Final and set in the constructor, so every resume goes back into the same data source
     * instance.
     */
    public final BookDetailRemoteDataSource dataSource;
    public Object result;

    public int label;

    public BookDetailRequestContinuation(BookDetailRemoteDataSource bookDetailRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = bookDetailRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetchBookDetailJSON(null, null, this);
    }
}
