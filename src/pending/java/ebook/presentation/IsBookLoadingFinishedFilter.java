/*
 * Applies the same test as IsBookLoadingFinished: a suspend predicate that is true when a
 * BookDataLoadingState is Loaded or Error, and false for Loading-type states, anything else or
 * null. invoke builds a fresh instance holding the state through create and runs it straight away,
 * so it never suspends.
 */
package ebook.presentation;

import app.base.Unit;
import app.functions.Function2;
import app.util.ThrowableUtils;

import continuation.SuspendLambda;

import coroutine.Continuation;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

import suspension.CoroutineSingletons;

public final class IsBookLoadingFinishedFilter extends SuspendLambda implements Function2 {
    public Object state;

    public IsBookLoadingFinishedFilter(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance, so the stored state never leaks between calls.
        IsBookLoadingFinishedFilter isBookLoadingFinishedFilter = new IsBookLoadingFinishedFilter(2, continuation);
        isBookLoadingFinishedFilter.state = obj;
        return isBookLoadingFinishedFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsBookLoadingFinishedFilter) create((BookDataLoadingState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before the state is read.
        ThrowableUtils.throwOnFailure(obj);
        BookDataLoadingState bookDataLoadingState = (BookDataLoadingState) this.state;
        return Boolean.valueOf(bookDataLoadingState instanceof BookDataLoadingState.Loaded ? true : bookDataLoadingState instanceof BookDataLoadingState.Error);
    }
}
