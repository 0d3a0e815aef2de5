/*
 * A coroutine body that raises the reader's shared float state to 1.0 once scrolling has stopped.
 * invoke builds a fresh copy bound to the new continuation through create, then runs invokeSuspend
 * straight away. That call finishes without suspending and returns Unit.
 */
package app.ebook.reader;

import base.Unit;
import continuation.ContinuationImpl2;
import coroutine.Continuation;
import functions.Function2;
import gestures.ScrollState;
import intrinsics.CoroutineSingletons;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import app.callables.FloatStateHolder;
import scope.CoroutineScope;
import app.util.ThrowableUtils;

public final class BookContentsFadeInEffect extends ContinuationImpl2 implements Function2 {

    public final ScrollState scrollState;

    public final FloatStateHolder floatState;

    public BookContentsFadeInEffect(ScrollState scrollState, FloatStateHolder floatState, Continuation continuation) {
        super(2, continuation);
        this.scrollState = scrollState;
        this.floatState = floatState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BookContentsFadeInEffect(this.scrollState, this.floatState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookContentsFadeInEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(result);
        // Nothing happens while scrollState reports a scroll in progress, so the float value is
        // only changed after movement stops.
        if (!this.scrollState.isScrollInProgress()) {
            FloatStateHolder floatStateHolder = this.floatState;
            // The value is read through the lambda$30 accessor and written through lambda$31 only
            // when below 1.0; e.g. 0.4 becomes 1.0, while 1.0 is not written again.
            if (BookReaderContainerKt._access$BooksBookContents$lambda$30(floatStateHolder) < 1.0F) {
                BookReaderContainerKt._access$BooksBookContents$lambda$31(floatStateHolder, 1.0F);
            }
        }
        return Unit.INSTANCE;
    }
}
