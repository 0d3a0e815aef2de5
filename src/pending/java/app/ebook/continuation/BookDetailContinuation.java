/*
 * Resumes BookDetailUseCase.fetchBookDetailJSON_0E7RQCE: invokeSuspend saves the resumed value in
 * result and calls that method with itself, returning COROUTINE_SUSPENDED as is and wrapping any
 * other value in a Result.
 */
package app.ebook.continuation;

import coroutineintrinsics.CoroutineSingletons;

import lang.Result;

import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;

public final class BookDetailContinuation extends coroutineimpl.ContinuationImpl {
    public final BookDetailUseCase bookDetailUseCase;
    public int label;
    public Object result;

    public BookDetailContinuation(BookDetailUseCase bookDetailUseCase, coroutine.Continuation continuation) {
        super(continuation);
        this.bookDetailUseCase = bookDetailUseCase;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so a state of 1 still reads back as label & Integer.MAX_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object obj2 = bookDetailUseCase.fetchBookDetailJSON_0E7RQCE(null, null, this);
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result(obj2);
    }
}
