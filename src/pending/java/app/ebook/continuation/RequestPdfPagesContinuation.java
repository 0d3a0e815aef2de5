/*
 * Resumes PdfJsReaderUseCase.requestBookPages_gIAlu_s: invokeSuspend saves the resumed value in
 * result, sets label's sign bit and calls that method with itself.
 */
package app.ebook.continuation;

import coroutineintrinsics.CoroutineSingletons;

import lang.Result;

import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;

public final class RequestPdfPagesContinuation extends coroutineimpl.ContinuationImpl {
    public final PdfJsReaderUseCase pdfJsReaderUseCase;
    public int label;
    public Object result;


    public RequestPdfPagesContinuation(PdfJsReaderUseCase readerUseCase, coroutine.Continuation completion) {
        super(completion);
        this.pdfJsReaderUseCase = readerUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object pages = pdfJsReaderUseCase.requestBookPages_gIAlu_s(null, this);
        // The suspension marker passes through untouched; any other value is wrapped in a new
        // Result.
        if (pages == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return pages;
        }
        return new Result(pages);
    }


}
