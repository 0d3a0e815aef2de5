/*
 * Suspend predicate that tells whether a BookDataLoadingState has finished: it returns true for
 * Loaded or Error, and false for any other state or for null. create copies the state into a fresh
 * instance, and invoke runs that instance at once with Unit, so the whole call completes without
 * suspending.
 */
package ebook.presentation;

import app.base.Unit;
import app.functions.Function2;
import app.util.ThrowableUtils;

import continuation.SuspendLambda;

import coroutine.Continuation;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

import suspension.CoroutineSingletons;

public final class IsBookLoadingFinished extends SuspendLambda implements Function2 {
    public Object state;

    public IsBookLoadingFinished(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the call shape of invoke, which takes a state and a continuation.
        IsBookLoadingFinished isBookLoadingFinished = new IsBookLoadingFinished(2, continuation);
        isBookLoadingFinished.state = obj;
        return isBookLoadingFinished;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IsBookLoadingFinished) create((BookDataLoadingState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
