/*
 * Resumes YLBookUseCase.fetchBookSeries_gIAlu_s: invokeSuspend saves the resumed value in result,
 * sets label's sign bit and calls that method with itself.
 */
package app.ebook.continuation;

import coroutineintrinsics.CoroutineSingletons;

import lang.Result;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;

public final class FetchBookSeriesContinuation extends coroutineimpl.ContinuationImpl {

    public final YLBookUseCase bookUseCase;
    public int label;
    public Object result;



    public FetchBookSeriesContinuation(YLBookUseCase bookUseCase, coroutine.Continuation completion) {
        super(completion);
        this.bookUseCase = bookUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object series = bookUseCase.fetchBookSeries_gIAlu_s(null, this);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends too; any other value is
        // boxed in a Result.
        if (series == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return series;
        }
        return new Result(series);
    }


}
