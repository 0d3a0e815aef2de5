/*
 * Holds the resume state for BookReaderViewModel.buildPdfThumbnail. Besides viewModel, result and
 * label, its fields keep a view model, page data, zoom, page index and a flag across a suspension.
 */
package ebook.presentation;

import continuation.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderContinuation extends ContinuationImpl {
    public BookReaderViewModel viewModelRef;
    public BookPdfPagesData pdfPagesData;
    public float zoom;
    public int pageIndex;
    public boolean flag;
    public Object result;
    public int label;
    public final BookReaderViewModel viewModel;

    public BookReaderContinuation(BookReaderViewModel bookReaderViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bookReaderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption through the top bit of label.
        this.label |= Integer.MIN_VALUE;
        // Calls the method again with this continuation as its last argument and returns whatever
        // it returns, including the suspended marker.
        return this.viewModel.buildPdfThumbnail(0.0f, (BookPdfPagesData) null, 0, false, this);
    }
}
