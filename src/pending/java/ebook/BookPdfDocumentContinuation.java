/*
 * Resumption point for BookDownloadRepository's PDF document creation. It records the incoming
 * value and re-enters the repository through _access$createPdfDocument with null arguments,
 * returning that call's value unchanged. Its fields give slots for two ints, the repository, the
 * pages data, a Function2, a PdfDocument, an iterator and a page entry, none of which this class
 * reads itself.
 */
package ebook;

import android.graphics.pdf.PdfDocument;

import java.util.Iterator;

import functions.Function2;

import coroutineimpl.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;

public final class BookPdfDocumentContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public BookDownloadRepository L$0;
    public BookImageListPagesData L$1;
    public Function2 L$2;
    public PdfDocument L$3;
    public Iterator L$4;
    public BookImageListPagesData.PageData L$5;
    public int label;
    public Object result;
    public final BookDownloadRepository this$0;

    public BookPdfDocumentContinuation(BookDownloadRepository bookDownloadRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bookDownloadRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // The static accessor takes this$0 as its first argument, so the repository instance is
        // passed explicitly rather than used as the receiver.
        return BookDownloadRepository._access$createPdfDocument(this.this$0, null, null, this);
    }
}
