/*
 * Holds the resume state for BookDetailViewModel.fetchBookDetailJSON_IoAF18A and calls that method
 * again when the coroutine resumes.
 */
package ebook.presentation;

import app.base.Result;

import continuation.ContinuationImpl;

import coroutine.Continuation;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;

import suspension.CoroutineSingletons;

public final class BookDetailJsonContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookDetailViewModel viewModel;

    public BookDetailJsonContinuation(BookDetailViewModel bookDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = bookDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so the callee can tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        Object detailJson = this.viewModel.fetchBookDetailJSON_IoAF18A(this);
        // Passes the suspended marker through unchanged; any finished value is wrapped in a
        // Result.
        return detailJson == CoroutineSingletons.COROUTINE_SUSPENDED ? detailJson : new Result(detailJson);
    }
}
