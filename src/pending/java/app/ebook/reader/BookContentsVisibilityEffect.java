/*
 * A coroutine body that runs a captured callback when the flag read from flagState through the
 * container's lambda$45 accessor is true. create rebinds action and flagState to a new
 * continuation, and invoke runs the body at once, returning Unit without suspending.
 */
package app.ebook.reader;

import base.Unit;
import continuation.ContinuationImpl2;
import coroutine.Continuation;
import functions.Function0;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import app.callables.MutableState;
import scope.CoroutineScope;
import app.util.ThrowableUtils;

public final class BookContentsVisibilityEffect extends ContinuationImpl2 implements Function2 {

    /**
     * Called with no arguments; its return value is ignored.
     */
    public final Function0 action;

    public final MutableState flagState;

    public BookContentsVisibilityEffect(Function0 action, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BookContentsVisibilityEffect(this.action, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookContentsVisibilityEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(result);
        // When the flag reads false nothing is called, so one run of this body invokes action at
        // most once.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$45(this.flagState)) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
