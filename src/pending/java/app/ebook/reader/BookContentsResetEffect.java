/*
 * A coroutine body that puts the reader's float state back to 1.0 and its offset state back to 0
 * when the check on visibleState returns true. invoke copies the three captured states into a new
 * instance via create and runs invokeSuspend once. It does not suspend and returns Unit.
 */
package app.ebook.reader;

import base.Unit;
import continuation.ContinuationImpl2;
import coroutine.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import app.callables.FloatStateHolder;
import app.callables.MutableState;
import runtime.VisibilityState;
import scope.CoroutineScope;
import app.util.ThrowableUtils;

public final class BookContentsResetEffect extends ContinuationImpl2 implements Function2 {

    public final VisibilityState visibleState;

    public final FloatStateHolder floatState;

    public final MutableState offsetState;

    /**
     * The arity 2 passed to super matches invoke taking a scope and a continuation.
     */
    public BookContentsResetEffect(VisibilityState visibleState, FloatStateHolder floatState, MutableState offsetState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
        this.floatState = floatState;
        this.offsetState = offsetState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BookContentsResetEffect(this.visibleState, this.floatState, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookContentsResetEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(result);
        // Both writes happen together and only when the _access$BooksBookContents$lambda$43 check
        // on visibleState is true; otherwise neither state changes.
        if (BookReaderContainerKt._access$BooksBookContents$lambda$43(this.visibleState)) {
            BookReaderContainerKt._access$BooksBookContents$lambda$31(this.floatState, 1.0F);
            // The offset is written as the long 0L, the same value BookReaderInitEffect writes
            // through this accessor on start.
            BookReaderContainerKt._access$BooksBookContents$lambda$34(this.offsetState, 0L);
        }
        return Unit.INSTANCE;
    }
}
