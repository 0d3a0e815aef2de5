/*
 * Keeps the suspended state of BookPreviewRemoteDataSource.requestBookData: the data source, the
 * last resumed result and a state label. When resumed, it calls requestBookData again with itself
 * as the continuation.
 */
package ebook2;

import coroutine.Continuation;

import suspending.ContinuationImpl;

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;

public final class BookPreviewRequestContinuation extends ContinuationImpl {
    /**
     * Final and set in the constructor, so every resume goes back into the same preview data
     * source instance.
     */
    public final BookPreviewRemoteDataSource dataSource;
    public Object result;

    public int label;

    public BookPreviewRequestContinuation(BookPreviewRemoteDataSource bookPreviewRemoteDataSource, Continuation continuation) {
        super(continuation);
        this.dataSource = bookPreviewRemoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.requestBookData(null, this);
    }
}
